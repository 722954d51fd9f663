/*
 * Second step of the theme flow for users who have no photo yet: they pick one from the album
 * (request code 1) or take one with the camera (request code 3). The theme image path comes from
 * the image loader's disk cache, and only its bounds are decoded. getPreviewlayoutWH measures
 * previewParent and reports to ThemePhotoChoosedSizeCallback. Once a photo path is known, it
 * starts ThemePhotoEditActivity with the path, the theme and themeBgInSampleSize. It then stores
 * themeBitmap in the memory cache under "bg" and themePath, the same key pair the editor reads
 * back.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hh.loseface.base.BaseActivity;
import com.rongc.shzp.R;

import java.io.File;

import entity.Theme;
import util.ActivityNavigator;
import util.CacheManager;
import util.PhotoUtils;
import util.StringUtils;

public class ThemePhotoChoosedActivity extends BaseActivity implements
		View.OnClickListener {

	FrameLayout preview_layout;
	ImageView iv_preview;

	BitmapFactory.Options options;
	Bitmap themeBitmap;
	private LinearLayout previewParent;
	private ImageView iv_album;
	private ImageView iv_to_take_photo;

	private String takePhoto;

	/**
	 * Forwarded to the editor; stays 0 unless something assigns it.
	 */
	int themeBgInSampleSize;

	String themePath;

	Handler handler = new ThemePhotoChoosedHandler(this);
	private Theme themeEntity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_theme_photo_choosed);
		initTitleBar(R.string.choose_theme_bg, R.drawable.back_btn, 0, 0, 0);
		themeEntity = (Theme) getIntent().getSerializableExtra("theme_entity");
		// The chooser opens this screen only after finding this file in the disk cache.
		themePath = imageLoader.getDiskCache().get(themeEntity.imageUrl)
				.getAbsolutePath();
		initView();

		options = new BitmapFactory.Options();
		// With inJustDecodeBounds, decodeFile returns no pixels and fills only outWidth and
		// outHeight.
		options.inJustDecodeBounds = true;

		themeBitmap = BitmapFactory.decodeFile(themePath, options);
		getPreviewlayoutWH(previewParent, new ThemePhotoChoosedSizeCallback(this));
	}

	private void initView() {
		previewParent = (LinearLayout) findViewById(R.id.preview_parent_layout);
		preview_layout = (FrameLayout) findViewById(R.id.preview_layout);
		iv_preview = (ImageView) findViewById(R.id.iv_preview);
		iv_album = (ImageView) findViewById(R.id.iv_album);// 从相册选取
		iv_to_take_photo = (ImageView) findViewById(R.id.iv_to_take_photo);
		iv_album.setOnClickListener(this);
		iv_to_take_photo.setOnClickListener(this);
		setLastPhotoPath(this, iv_album);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Intent intent = null;
		switch (requestCode) {
			case 1: // 从相册返回
				// A cancelled album picker returns no data, and nothing happens.
				if (data == null)
					return;
				// Converts the returned content Uri into a file path.
				String albumFilePath = PhotoUtils.getUriPath(this, data.getData());
				intent = new Intent(this, ThemePhotoEditActivity.class);
				intent.putExtra("album_image_path", albumFilePath);
				intent.putExtra("theme_entity", themeEntity);
				intent.putExtra("themeBgInSampleSize", themeBgInSampleSize);
				ActivityNavigator.start(this, intent);
				CacheManager.addBitmapToMemoryCache("bg", themeBitmap,
						themePath);

				break;

			case 3: // 从照相机返回

				String cameraPath = "";
				// The path comes from one of three places: the returned Uri, a thumbnail in the
				// "data" extra saved through MediaStore, or the takePhoto path prepared before the
				// camera was launched.
				if (data != null && data.getData() != null) {
					Uri uri = data.getData();
					if (uri != null) {
						cameraPath = PhotoUtils.getUriPath(this, uri);
					} else {
						Bitmap bm = (Bitmap) data.getExtras().get("data");
						cameraPath = PhotoUtils.getUriPath(this,
								Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(),
										bm, null, null)));
					}
				} else {
					cameraPath = takePhoto;
				}

				// Goes on only if the file exists; a cancelled camera leaves no file, so nothing
				// happens.
				if (!StringUtils.isEmpty(cameraPath) && new File(cameraPath).exists()) {
					intent = new Intent(this, ThemePhotoEditActivity.class);
					intent.putExtra("theme_entity", themeEntity);
					intent.putExtra("take_photo_path", cameraPath);
					intent.putExtra("themeBgInSampleSize", themeBgInSampleSize);
					ActivityNavigator.start(this, intent);
					CacheManager.addBitmapToMemoryCache("bg", themeBitmap,
							themePath);
				}

				break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_album:
				// Debounces the album button: a tap within 3 s of the last one is ignored and
				// restarts the 3 s window.
				if ((System.currentTimeMillis() - mLastTime) > 3 * 1000) {
					mLastTime = System.currentTimeMillis();
					PhotoUtils.choosePhoto(this, 1);
				} else {
					mLastTime = System.currentTimeMillis();
				}
				break;
			case R.id.iv_to_take_photo:
				// Stores the output path so case 3 can use it when the camera returns no data.
				takePhoto = PhotoUtils.takePhotoAndSave(this, 3, false);
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the theme bitmap's pixels when the screen closes.
		if (themeBitmap != null && !themeBitmap.isRecycled()) {
			themeBitmap.recycle();
			themeBitmap = null;
		}
	}
}
