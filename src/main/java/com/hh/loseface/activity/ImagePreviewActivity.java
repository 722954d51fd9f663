package com.hh.loseface.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.hh.loseface.base.BaseActivity;
import util.ActivityNavigator;
import util.StringUtils;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.rongc.shzp.R;

import java.io.File;

import uk.co.senab.photoview.PhotoView;

public class ImagePreviewActivity extends BaseActivity implements View.OnClickListener {
	private PhotoView photoView;
	private ImageView ivBack;
	private String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_preview);
		url = getIntent().getStringExtra("productEntity");
		photoView = (PhotoView) findViewById(R.id.photoView);
		ivBack = (ImageView) findViewById(R.id.iv_back);
		ivBack.setOnClickListener(this);
		if (!StringUtils.isEmpty(url) && url.contains("file://")) {
			// Drop the cached copy of a local file so its current content is shown
			DiskCache diskCache = imageLoader.getDiskCache();
			File file = diskCache.get(url);
			file.delete();
		}
		// imageLoader and getLargeOption are supplied by BaseActivity.
		imageLoader.displayImage(url, photoView, getLargeOption(false));
		photoView.setOnPhotoTapListener(new ImagePreviewTapListener(this));
	}

	/**
	 * Maps the MotionEvent action codes 0 to 4 to their constant names; any other code yields
	 * "Unknow:id=" followed by the number, so 5 gives "Unknow:id=5".
	 */
	private static String getTouchAction(int action) {
		String actionStr = "Unknow:id=" + action;

		switch (action) {
			case 0:
				actionStr = "ACTION_DOWN";
				break;
			case 1:
				actionStr = "ACTION_UP";
				break;
			case 2:
				actionStr = "ACTION_MOVE";
				break;
			case 3:
				actionStr = "ACTION_CANCEL";
				break;
			case 4:
				actionStr = "ACTION_OUTSIDE";
		}

		return actionStr;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_back:
				ActivityNavigator.finish(this);
				break;
		}
	}
}
