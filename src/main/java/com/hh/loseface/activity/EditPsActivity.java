/*
 * Loads the image whose path arrives in the "edit_prepare_path" extra, shows it in mIvPic, and
 * opens a filter, colour-adjust or crop panel over it on demand. Before a panel opens, the current
 * content of mIvPic is written to "savethemebg.jpg" under Constants.DIR_RESOURCE and read back as
 * mLocalBitmap, so each tool starts from what is on screen rather than from the original.
 * editBitmap stays as the loaded original for the "orign" button and is recycled in onDestroy. The
 * title bar's next-step button saves the same file once more and hands its path to
 * EditPhotoActivity under the same extra key.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.content.ImageAdjustView;
import com.hh.loseface.content.ImageCropView;
import com.hh.loseface.content.ImageFiltersView;
import util.AppSettings;
import util.ActivityNavigator;
import util.BitmapUtils;
import util.Constants;
import util.PhotoUtils;
import com.rongc.shzp.R;

import inject.ViewInjector;
import annotation.ClickIds;
import annotation.ViewId;

import java.io.File;

public class EditPsActivity extends BaseActivity {
	@ViewId(value = R.id.imageFilterView)
	ImageFiltersView mImageFilterView;
	@ViewId(value = R.id.iv_pic)
	ImageView mIvPic;
	@ViewId(value = R.id.imageCropView)
	ImageCropView mImageCropView;
	@ViewId(value = R.id.image_adjust_view)
	ImageAdjustView mImageAdjustView;
	String edit_path;
	private Bitmap mLocalBitmap, editBitmap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_ps);
		initTitleBar(0, R.drawable.back_btn, 0, 0, R.string.next_step);
		// Runs after setContentView and before mIvPic is used below, which depends on the @ViewId
		// fields being filled by this call.
		ViewInjector.inject(this);

		edit_path = getIntent().getStringExtra("edit_prepare_path");
		editBitmap = BitmapUtils.getBitmapFromLocal(edit_path);
		mIvPic.setImageBitmap(editBitmap);
		initEvent();
	}

	private void initEvent() {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null and isRecycled checks let this run safely even if loading failed in onCreate,
		// and nulling the field keeps it from being recycled twice.
		if (editBitmap != null && !editBitmap.isRecycled()) {
			editBitmap.recycle();
			editBitmap = null;
		}
	}

	@ClickIds({ R.id.iv_filter, R.id.iv_color, R.id.iv_orign, R.id.iv_crop })
	private void OnClickEvent(View view) {
		switch (view.getId()) {
			case R.id.iv_orign:
				// Puts the original bitmap back, so any edits only shown in the view are dropped
				// from display.
				mIvPic.setImageBitmap(editBitmap);
				break;
			case R.id.iv_color:
				// All tools and topRightClick write the same file name, so each snapshot
				// overwrites the previous one; the reload on the next line reads whatever was just
				// saved.
				PhotoUtils.saveView2File(mIvPic, "savethemebg.jpg");
				mLocalBitmap = BitmapUtils.getBitmapFromLocal(Constants.DIR_RESOURCE + "savethemebg.jpg");
				mImageAdjustView.setVisibility(View.VISIBLE);
				mImageAdjustView.initView(mLocalBitmap);
				initAdjustListener();
				break;
			case R.id.iv_crop:
				// Unlike the other tools, crop also needs a Uri for the image, so it uses the save
				// call that returns the written File.
				File file = PhotoUtils.saveViewReturnFile(mIvPic, "savethemebg.jpg", null);
				mLocalBitmap = BitmapUtils.getBitmapFromLocal(Constants.DIR_RESOURCE + "savethemebg.jpg");
				mImageCropView.setVisibility(View.VISIBLE);
				mImageCropView.initView(mLocalBitmap);
				Uri fromFile = Uri.fromFile(file);
				mImageCropView.setImageUri(fromFile);
				initCropListener();
				break;
			case R.id.iv_filter:

				PhotoUtils.saveView2File(mIvPic, "savethemebg.jpg");
				mLocalBitmap = BitmapUtils.getBitmapFromLocal(Constants.DIR_RESOURCE + "savethemebg.jpg");
				mImageFilterView.setVisibility(View.VISIBLE);
				mImageFilterView.init();
				mImageFilterView.initBitmap(mLocalBitmap);
				initFliterListener();
				break;
		}
	}

	private void initAdjustListener() {
		mImageAdjustView.setOnClickEventListener(new ImageAdjustListener(this));
	}

	private void initFliterListener() {
		mImageFilterView.setOnClickEventListener(new ImageFiltersListener(this));
	}

	private void initCropListener() {
		mImageCropView.setOnClickEventListener(new ImageCropListener(this));
	}

	@Override
	public void topRightClick(View v) {
		// The guide flag is cleared before saving and moving on to EditPhotoActivity.
		AppSettings.setGuideTheme(false);
		PhotoUtils.saveView2File(mIvPic, "savethemebg.jpg");
		Intent intent = new Intent(this, EditPhotoActivity.class);
		intent.putExtra("edit_prepare_path", Constants.DIR_RESOURCE + "savethemebg.jpg");
		ActivityNavigator.start(this, intent);
	}

	@Override
	public void onResume() {
		// Forwards the resume to the filter view before the base class handles it; the null check
		// covers a resume before injection has filled the field.
		if(mImageFilterView!=null){			
			mImageFilterView.onResume();
		}
		super.onResume();
	}
}
