/*
 * Shows one local image in a zoomable preview. The path comes from the "album_image_path" extra,
 * or from an ACTION_VIEW intent whose data URI is resolved to a file path. onCreate reads only the
 * image bounds, then passes sizing to AlbumSizeCallback once the preview parent's size is
 * measured. Rotate turns the current bitmap and swaps the stored size, and the right title button
 * snapshots the preview frame for EditPhotoActivity.
 */
package com.hh.loseface.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.view.ZoomImageView;
import com.rongc.shzp.R;

import util.ActivityNavigator;
import util.Constants;
import util.LoginManager;
import util.PhotoUtils;
import util.StringUtils;

public class AlbumImgActivity extends BaseActivity implements OnClickListener {

	FrameLayout preview_layout;
	String albumImagePath;
	ZoomImageView iv_preview;
	private LinearLayout previewParent;
	BitmapFactory.Options options;
	Bitmap showBitmap;
	@SuppressLint("HandlerLeak")
	Handler handler = new AlbumPreviewHandler(this);

	private ImageView iv_rotate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_album_img);
		initTitleBar(0, R.drawable.back_btn, 0, 0, R.string.next_step);

		albumImagePath = getIntent().getStringExtra("album_image_path");
		if (StringUtils.isEmpty(albumImagePath)) {// 直接点进来跳到这个页面
			Intent intent = getIntent();
			if (Intent.ACTION_VIEW.equals(intent.getAction())) {
				//先执行登录操作
				LoginManager.getinstance().loginSelf(this);
				String intentType = intent.getDataString();
				if (StringUtils.isEmpty(intentType)) {
					return;
				}
				Uri uri = Uri.parse(intentType);
				albumImagePath = PhotoUtils.getUriPath(this, uri);

			}
		}
		// With no path from either source, the views are never bound, so preview_layout stays null
		// and topRightClick returns without saving.
		if (!StringUtils.isEmpty(albumImagePath)) {
			initView();
			options = new BitmapFactory.Options();
			// Only the dimensions are decoded here, so no pixel memory is allocated for the
			// full-size file.
			options.inJustDecodeBounds = true;
			showBitmap = BitmapFactory.decodeFile(albumImagePath, options);

			getPreviewlayoutWH(previewParent, new AlbumSizeCallback(this));
		}
	}

	private void initView() {
		previewParent = (LinearLayout) findViewById(R.id.preview_parent_layout);
		preview_layout = (FrameLayout) findViewById(R.id.preview_layout);
		iv_preview = (ZoomImageView) findViewById(R.id.iv_preview);
		iv_rotate = (ImageView) findViewById(R.id.iv_rotate);
		iv_rotate.setOnClickListener(this);
	}

	@Override
	public void topRightClick(View v) {
		super.topRightClick(v);
		if (preview_layout == null) {
			return;
		}
		// The frame is saved under a fixed name, and the same name is appended to
		// Constants.DIR_RESOURCE for the extra, so the two strings must match.
		PhotoUtils.saveView2File(preview_layout, "savealbumbg.jpg");
		Intent intent = new Intent(this, EditPhotoActivity.class);
		intent.putExtra("edit_prepare_path", Constants.DIR_RESOURCE + "savealbumbg.jpg");
		ActivityNavigator.start(this, intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_rotate:// 旋转
			if (showBitmap == null) {
				break;
			}
			Matrix matrix = new Matrix();
			matrix.postRotate(90);
			// Each tap builds a new bitmap from the last one, so four taps return to the first
			// orientation.
			showBitmap = Bitmap.createBitmap(showBitmap, 0, 0, showBitmap.getWidth(), showBitmap.getHeight(), matrix, true);
			iv_preview.setImageBitmap(showBitmap);
			// The stored size is swapped to follow the rotated bitmap, e.g. 400 by 300 becomes 300
			// by 400.
			float temp = imageHeight;
			imageHeight = imageWidth;
			imageWidth = temp;
			break;
		default:
			break;
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (showBitmap != null) {
			showBitmap.recycle();
			showBitmap=null;
		}
	}

}
