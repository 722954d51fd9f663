/*
 * Lets the user replace either their avatar or their cover image, chosen by the launch extra
 * "type", and shows the current one in a square view. showDialog offers a two-item picker. The
 * picked picture comes back through onActivityResult, where request codes 1 and 3 turn it into a
 * file path and hand it to beginCrop, which starts ClipImageActivity for a result. When that
 * result reports success and the cropped avatar.jpg file exists, the file goes to ApiClient as a
 * user update or a cover upload, and replies go to the shared handler.
 */
package com.hh.loseface.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.widget.ListDialog;
import com.rongc.shzp.R;

import entity.UserAccountEntity;
import inject.ViewInjector;
import app.net.ApiClient;
import util.ActivityNavigator;
import util.Constants;
import util.LogUtil;
import util.PhotoUtils;
import util.ScreenUtils;
import util.StringUtils;
import util.UserInfoUtil;
import annotation.ViewId;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 更改头像或封面
 */
public class UploadImageActivity extends BaseActivity {

	/**
	 * Intent extra keys written by newInstance and read back in initView; both extras fall back to
	 * false when absent.
	 */
	private static final String PAGE = "page";
	private static final String TYPE = "type";

	/**
	 * Request code for ClipImageActivity, kept apart from codes 1 and 3 so onActivityResult can
	 * tell the cropped result from the picked picture.
	 */
	private static final int CLIP_PICTURE_REQUEST_CODE = 60001;

	/**
	 * true edits the avatar, false the cover; set from the TYPE extra in initView and read again
	 * when the crop result arrives.
	 */
	private boolean isUserHead = false;
	private boolean fromIndex = false;

	private UserAccountEntity userBean;

	ListDialog mBottomDialog;
	private List<String> itemStr = new ArrayList<String>();
	/**
	 * Fallback path for request 3 when the result has no data URI; if it is still null there, no
	 * crop starts.
	 */
	String takePhoto;

	/**
	 * type becomes isUserHead and pageSource becomes fromIndex in initView.
	 */
	public static void newInstance(Context context, boolean type, boolean pageSource) {
		Intent intent = new Intent(context, UploadImageActivity.class);
		intent.putExtra(TYPE, type);
		intent.putExtra(PAGE, pageSource);
		ActivityNavigator.start(context, intent);
	}

	@ViewId(R.id.btn_upload)
	private Button mBtnUpload;
	@ViewId(R.id.iv_image)
	private ImageView mIv;
	@ViewId(R.id.iv_back)
	private ImageView mIvBack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_upload_image);
		ViewInjector.inject(this);
		// The screen width is used as the height as well, so the image view is a square as wide as
		// the screen.
		int screenWidth = (int) ScreenUtils.getScreenWidth(this);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenWidth);
		mIv.setLayoutParams(lp);


		// Must run after inject, because it sets text and listeners on the injected views.
		initView();
	}

	private void initView() {
		userBean = UserInfoUtil.getUserInfo();
		isUserHead = getIntent().getBooleanExtra(TYPE, false);
		fromIndex = getIntent().getBooleanExtra(PAGE, false);
		mBtnUpload.setText(isUserHead ? "更改头像" : "更改封面");
		if (isUserHead) {
			if (!StringUtils.isEmpty(userBean.headImageUrl)) {
				imageLoader.displayImage(userBean.headImageUrl, mIv, getNormalOption());
			}
		} else {
			if (!StringUtils.isEmpty(userBean.coverThumbnail))
				imageLoader.displayImage(userBean.coverThumbnail, mIv, getNormalOption());
		}

		mBtnUpload.setOnClickListener(new UploadImageClickListener(this));
		mIvBack.setOnClickListener(new UploadImageBackClickListener(this));
		// The order fixes the dialog item positions: the first string is item 0 and the second is
		// item 1.
		itemStr.add("拍照");
		itemStr.add("相册");
	}

	final void showDialog() {
		// The dialog is built once and reused, so later calls only show it again; the item
		// listener is replaced on every call.
		if (mBottomDialog == null) {
			mBottomDialog = ListDialog.show(this, itemStr, "选择图片");
		}
		mBottomDialog.show();
		mBottomDialog.setonPopItemClickListener(new UploadImagePopItemListener(this));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		String path = null;
		Uri uri = null;
		switch (requestCode) {
			// Album result: the returned URI is resolved to a file path, and only a non-empty path
			// is turned into a file URI and cropped.
			case 1:
				//アルバムから選択した写真の処理
				if (data != null) {
					path = PhotoUtils.getUriPath(this, data.getData());
					if (!StringUtils.isEmpty(path)) {
						uri = Uri.fromFile(new File(path));
						beginCrop(uri);
					}
				}
				break;
			case 3:
				// A cancelled or failed result ends here without starting a crop.
				if (resultCode != RESULT_OK) {
					break;
				}
				// With no data or no data URI the stored takePhoto path is used; otherwise the
				// path is resolved from the returned URI.
				if (data == null || data.getData() == null) {
					path = takePhoto;
				} else {
					uri = data.getData();
					if (uri != null) {
						path = PhotoUtils.getUriPath(this, data.getData());
					} else {
						Bitmap bitmap = (Bitmap) data.getExtras().get("data");
						path = PhotoUtils.getUriPath(this, Uri.parse((MediaStore.Images.Media.insertImage(
								getContentResolver(), bitmap, null, null))));
					}
				}
				if (path != null) {
					uri = Uri.fromFile(new File(path));
					beginCrop(uri);
				}
				break;
			case CLIP_PICTURE_REQUEST_CODE:
				if (data != null) {
					// The crop screen reports success through this boolean extra, and the cropped
					// image is then expected at a fixed file under Constants.SAVE_DIR.
					boolean isClipSuccess = data.getExtras().getBoolean("isClipAvatarSuccess");
					if (isClipSuccess) {
						File file = new File(Constants.SAVE_DIR + "/UserImageCache" + File.separator + "avatar" + ".jpg");
						LogUtil.i("avatarFile exist:" + file.exists());
						if (file.exists()) {
							// For the avatar, the local absolute path goes into headImageUrl and
							// the whole user record is sent; for the cover, the file itself is
							// uploaded.
							if (isUserHead) {//修改用户头像
								userBean.headImageUrl = file.getAbsolutePath();
								ApiClient.requestUpdateUser(this, handler, userBean, true, true);
							} else {//修改用户封面
								ApiClient.requestUpdateCover(this, handler, file);

							}
						}
					}
				}
				break;
		}
	}

	private void beginCrop(Uri source) {//裁剪图片
		LogUtil.e("path>>>>" + source.getEncodedPath());
		// Constants.getPath turns the file URI back into a path string, which ClipImageActivity
		// receives as "picturePath".
		String path = Constants.getPath(this, source);
		Intent intent = new Intent(this, ClipImageActivity.class);
		intent.putExtra("picturePath", path);
		ActivityNavigator.startForResult(this, intent, CLIP_PICTURE_REQUEST_CODE);
	}

	/**
	 * Created when the activity is built, and shared by both ApiClient requests in
	 * onActivityResult to receive their replies.
	 */
	Handler handler = new UploadImageHandler(this);
}
