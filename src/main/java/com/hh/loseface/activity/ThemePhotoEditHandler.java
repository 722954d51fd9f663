/*
 * Handles the theme editor's messages. A like success marks the theme loved, updates the cached
 * copy and switches the title bar to the liked icon. Code 3, sent by ThemePhotoEditSizeCallback,
 * decodes the user's photo at reduced size and turns it upright by its stored degree. It then
 * hands a mutable copy and a detected face to the touch image view, placed against the theme
 * background.
 */
package com.hh.loseface.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;
import com.hh.loseface.face.Face;
import util.PhotoUtils;
import util.StringUtils;
import util.ToastUtils;
import util.XShowTabCache;
import com.rongc.shzp.R;

class ThemePhotoEditHandler extends Handler {

	ThemePhotoEditHandler(ThemePhotoEditActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case HandlerCodes.HANDLER_THEME_LIKE_SUCCESS:
			// 显示喜爱的高亮状态
			activity.themeEntity.isLove = "1";
			XShowTabCache.upDateTheme(activity.themeEntity);
			activity.initTitleBar(0, R.drawable.back_btn, R.drawable.like_click, 0, 0);
			// This case returns instead of breaking, which has the same effect here because
			// nothing follows the switch.
			return;
		case 3:
			activity.setPreviewLayoutParms(activity.preview_layout,
							activity.layoutHeight, activity.layoutWidth);
			activity.options.inJustDecodeBounds = false;
			// 设置缩放比例
			int tmpIndex = (int) activity.getInSampleSize(
					activity.layoutHeight, activity.layoutWidth,
					activity.imageHeight, activity.imageWidth);
			// Once the computed sample size reaches 2 it is raised by one: 2 becomes 3 and 4
			// becomes 5, while 0 and 1 stay as computed.
			if (tmpIndex >= 2) {
				tmpIndex += 1;
			}
			activity.options.inSampleSize = tmpIndex;
			activity.options.inPreferredConfig = Bitmap.Config.RGB_565;
			activity.tmpBitmap = BitmapFactory.decodeFile(activity.photofile,
					activity.options);
			int degree = PhotoUtils.readPictureDegree(activity.photofile);
			// Any multiple of 360, including 0, skips the rotation.
			if (degree % 360 != 0) {
				activity.tmpBitmap = PhotoUtils.rotaingImageView(degree,
						activity.tmpBitmap);// 旋转角度
			}
			// A non-empty path that decodes to null means the file could not be read: the user is
			// told, and nothing is placed in the view.
			if (!StringUtils.isEmpty(activity.photofile)
					&& activity.tmpBitmap == null) {
				ToastUtils.show("选择的图片受损,请重新选择", 100);
				return;
			}
			// copy(..., true) produces a separate, mutable RGB_565 bitmap, which is used for face
			// detection and for the touch view.
			activity.themeBitmap = activity.tmpBitmap.copy(Bitmap.Config.RGB_565, true);
			Face face = PhotoUtils.getFace(activity.themeBitmap);
			activity.touchImageView.setImageBitmap(activity.themeBitmap,
					activity.themeRect, activity.iv_preview,
					activity.themeBgBitmap, face);
			break;

		default:
			break;
		}
	}

	final ThemePhotoEditActivity activity;

}
