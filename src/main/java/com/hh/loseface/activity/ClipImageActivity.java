/*
 * Loads the picture at "picturePath" into ImageCropView, both as a decoded bitmap and as a file
 * Uri. The crop view calls back onOKClick with the cropped bitmap or onCancel. Both paths finish
 * through finishWith.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.content.ImageCropView;
import com.rongc.shzp.R;

import util.Constants;
import util.PhotoUtils;

import java.io.File;

/**
 * 裁剪头像: crops the picture at "picturePath" in the app's crop view and writes the result to
 * UserImageCache/avatar.jpg, where UploadImageActivity reads it. The result intent tells whether
 * that file was written ("isClipAvatarSuccess").
 */
public class ClipImageActivity extends BaseActivity implements ImageCropView.ImageCropClickListener {

	/**
	 * Directory part of the avatar path; "avatar.jpg" is added when saving.
	 */
	static final String AVATAR_DIR = Constants.SAVE_DIR + "/UserImageCache/";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clip_image);
		String picturePath = getIntent().getStringExtra("picturePath");
		ImageCropView imageCropView = (ImageCropView) findViewById(R.id.imageCropView);
		// decodeFile gives null when the file cannot be decoded.
		imageCropView.initView(BitmapFactory.decodeFile(picturePath));
		imageCropView.setOnClickEventListener(this);
		imageCropView.setImageUri(Uri.fromFile(new File(picturePath)));
	}

	@Override
	public void onOKClick(Bitmap bitmap) {
		boolean saved = false;
		if (bitmap != null) {
			// A non-null return from saveBitmap2File is taken as a written file.
			saved = PhotoUtils.saveBitmap2File(bitmap, AVATAR_DIR, "avatar.jpg", Bitmap.CompressFormat.JPEG) != null;
		}
		finishWith(saved);
	}

	@Override
	public void onCancel() {
		// A cancel also goes through finishWith, with false.
		finishWith(false);
	}

	private void finishWith(boolean isClipAvatarSuccess) {
		Intent data = new Intent();
		data.putExtra("isClipAvatarSuccess", isClipAvatarSuccess);
		// The result is always RESULT_OK, so callers must read isClipAvatarSuccess to know whether
		// the file was written.
		setResult(RESULT_OK, data);
		finish();
	}
}
