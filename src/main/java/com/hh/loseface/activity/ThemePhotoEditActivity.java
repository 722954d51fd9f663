/*
 * Final step of the theme flow, where the user's photo is fitted onto the theme. The photo path
 * comes from the camera extra, or from the album extra when that is empty. The theme background is
 * read from the memory cache under "bg" and the theme's disk-cache path, which is where the
 * previous screen stored it, and PhotoUtils.getFaceRect finds its face area. Only the photo's
 * bounds are decoded before getPreviewlayoutWH reports to ThemePhotoEditSizeCallback. A guide
 * overlay, a brightness bar starting at 50 and the menu radio group are wired to listeners, and
 * the top-right button sends a like request.
 */
package com.hh.loseface.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.view.BubbleSeekBar;
import com.hh.loseface.view.TouchImageView;
import com.rongc.shzp.R;

import entity.Theme;
import app.net.ApiClient;
import util.AppSettings;
import util.CacheManager;
import util.PhotoUtils;
import util.StringUtils;
import util.XShowTabCache;

public class ThemePhotoEditActivity extends BaseActivity implements
		View.OnClickListener {

	FrameLayout preview_layout;
	ImageView iv_preview;

	RadioGroup mMenuRadioGroup;

	Bitmap themeBitmap;
	BitmapFactory.Options options;
	private LinearLayout previewParent;
	ImageView iv_guide_handle_image;
	TouchImageView touchImageView;
	/**
	 * Path of the user's photo; the camera extra wins over the album extra.
	 */
	String photofile;
	Theme themeEntity;

	FrameLayout mLayoutSeekBar;
	private BubbleSeekBar mLightSeekBar;// 曝光度调节条

	int themeBgInSampleSize;

	/**
	 * The face region that PhotoUtils finds in the theme background.
	 */
	int[] themeRect;
	Bitmap themeBgBitmap;

	private String bgThemePath;

	Handler handler = new ThemePhotoEditHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_theme_photo_edit);

		photofile = getIntent().getStringExtra("take_photo_path");
		if (StringUtils.isEmpty(photofile)) {
			photofile = getIntent().getStringExtra("album_image_path");
		}

		themeEntity = (Theme) getIntent().getSerializableExtra("theme_entity");
		// Putting "1" first means a null isLove just shows the unliked icon.
		if (themeEntity != null && "1".equals(themeEntity.isLove)) {
			initTitleBar(0, R.drawable.back_btn, R.drawable.like_click, 0, 0);
		} else {
			initTitleBar(0, R.drawable.back_btn, R.drawable.like_normal, 0, 0);
		}
		// themeEntity is dereferenced here, so the "theme_entity" extra is required.
		bgThemePath = imageLoader.getDiskCache().get(themeEntity.imageUrl).getAbsolutePath();
		// Defaults to 1, meaning full size, when the extra is missing.
		themeBgInSampleSize = getIntent().getIntExtra("themeBgInSampleSize", 1);
		findView();
		setListener();
	}

	private void findView() {
		previewParent = (LinearLayout) findViewById(R.id.preview_parent_layout);
		preview_layout = (FrameLayout) findViewById(R.id.preview_layout);
		iv_preview = (ImageView) findViewById(R.id.iv_preview);
		mMenuRadioGroup = (RadioGroup) findViewById(R.id.radio_group);
		iv_guide_handle_image = (ImageView) findViewById(R.id.iv_guide_handle_image);
		touchImageView = (TouchImageView) findViewById(R.id.touchImageView);
		mLightSeekBar = (BubbleSeekBar) findViewById(R.id.seekbar_light);
		mLayoutSeekBar = (FrameLayout) findViewById(R.id.layout_seekbar);

		options = new BitmapFactory.Options();
		options.inSampleSize = themeBgInSampleSize;
		options.inPreferredConfig = Bitmap.Config.RGB_565;

		// Reads the bitmap the previous screen put under the same "bg" key and path.
		themeBgBitmap = CacheManager.getBitmapFromMemCache("bg", bgThemePath);
		iv_preview.setImageBitmap(themeBgBitmap);
		themeRect = PhotoUtils.getFaceRect(themeBgBitmap);
		options = new BitmapFactory.Options();
		// Only the photo's outWidth and outHeight are filled in; themeBitmap receives no pixels.
		options.inJustDecodeBounds = true;
		themeBitmap = BitmapFactory.decodeFile(photofile, options);

		getPreviewlayoutWH(previewParent, new ThemePhotoEditSizeCallback(
				this));
		XShowTabCache.getThemeListByCid(themeEntity.classifyId);

		// Shown until the user taps it, which turns the setting off.
		if (AppSettings.getGuideTheme()) {
			iv_guide_handle_image
				.setImageResource(R.drawable.guide_handle_image);
			iv_guide_handle_image.setVisibility(View.VISIBLE);
		}
	}

	private void setListener() {
		iv_guide_handle_image.setOnClickListener(this);
		mLayoutSeekBar.setOnClickListener(this);

		mLightSeekBar.setProgress(50);
		mLightSeekBar.setOnBubbleSeekBarChangeListener(new BrightnessSeekBarListener(this));
		mMenuRadioGroup
			.setOnCheckedChangeListener(new ThemeEditMenuCheckListener(this));
	}

	@Override
	public void topRightClick(View v) {

		// Sends the like request only when the theme is not already liked; the reply goes to
		// ThemePhotoEditHandler.
		if (!"1".equals(themeEntity.isLove)) {
			ApiClient.requestThemeLike(handler, themeEntity.id);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_guide_handle_image:
				iv_guide_handle_image.setVisibility(View.GONE);
				// check(-1) clears the selected menu item after the guide closes.
				mMenuRadioGroup.check(-1);
				AppSettings.setGuideTheme(false);
				break;
		}
	}

	boolean isBig = true;

	int progress = 0;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (themeBitmap != null && !themeBitmap.isRecycled()) {
			themeBitmap.recycle();
			themeBitmap = null;
		}
		// tmpBitmap is released in the same way as themeBitmap.
		if (tmpBitmap != null && !tmpBitmap.isRecycled()) {
			tmpBitmap.recycle();
			tmpBitmap = null;
		}
	}

	Bitmap tmpBitmap;

}
