/*
 * Offers three ways to start an image: the camera, the album picker and a theme chooser. Each of
 * them first clears the main guide flag and writes the chosen source into
 * AppConfig.imageMsgEntity.type. The StartEntity received as "start_entity" decides whether the
 * theme button shows a badge and is passed on to ThemeChooseActivity. Camera and album results
 * come back through onActivityResult with request codes 3 and 1, and a resulting path is handed to
 * AlbumImgActivity as "album_image_path". Destroying this screen asks AppManager to start
 * MainHomeActivity.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.hh.loseface.AppConfig;
import com.hh.loseface.base.BaseActivity;
import com.rongc.shzp.R;

import entity.StartEntity;
import util.ActivityNavigator;
import util.AppConstants;
import util.AppManager;
import util.AppSettings;
import util.CacheManager;
import util.PhotoUtils;
import util.StringUtils;

import java.io.File;

/**
 * 拍照、相册等页面
 */
public class MainTakePhotoActivity extends BaseActivity implements View.OnClickListener {

	private ImageView iv_album;
	private ImageView iv_take_photo;
	private ImageView tv_theme;
	private View btn_cancel;
	View red_point;
	/**
	 * Path returned by PhotoUtils.takePhotoAndSave; it becomes the camera result when the returned
	 * Intent has no data URI.
	 */
	private String takePhoto;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_take_photo);
		// -1 is MATCH_PARENT, so the window is stretched to the full width and height.
		getWindow().setLayout(-1, -1);
		// Must be read before initData, which compares its counts.
		startEntity = (StartEntity) getIntent().getSerializableExtra("start_entity");
		initView();
		initData();
	}

	private void initView() {
		iv_album = (ImageView) findViewById(R.id.iv_album);
		iv_take_photo = (ImageView) findViewById(R.id.iv_take_photo);
		tv_theme = (ImageView) findViewById(R.id.tv_theme);
		red_point = findViewById(R.id.red_point);
		btn_cancel = findViewById(R.id.btn_cancel);
		iv_album.setOnClickListener(this);
		iv_take_photo.setOnClickListener(this);
		tv_theme.setOnClickListener(this);
		btn_cancel.setOnClickListener(this);

	}

	// 检查是否有主题更新
	StartEntity startEntity;
	private void initData() {
		if (startEntity != null) {
			// The badge shows when either count in the entity is above the saved one; for example,
			// a themeNum of 5 against a saved 4 shows it, while equal or lower counts hide it.
			// With no entity, the badge keeps its layout state.
			if (startEntity.classifyNum > AppSettings.getClassifyNum() || startEntity.themeNum > AppSettings.getThemeNum()) {
				red_point.setVisibility(View.VISIBLE);
			} else {
				red_point.setVisibility(View.GONE);
			}

		}

	}

	@Override
	public void onResume() {
		super.onResume();
		CacheManager.releaseAllMitmaoCache();
	}

	public void finishAct(View view) {
		finish();
	}

	@Override
	public void topRightClick(View view) {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_take_photo://拍照发布
			AppSettings.setGuideMain(false);
			AppConfig.imageMsgEntity.type = String.valueOf(2);
			// Request code 3 matches the camera branch of onActivityResult.
			takePhoto = PhotoUtils.takePhotoAndSave(this, 3, false);
			break;
		case R.id.tv_theme://主题
			AppSettings.setGuideMain(false);
			if (null != startEntity) {
				// Saving the current theme count makes the later initData comparison equal, so the
				// badge stays off until the count grows again.
				AppSettings.setThemeNum(startEntity.themeNum);
			}
			ThemeChooseActivity.themePhotofile = "";
			AppConfig.imageMsgEntity.type = String.valueOf(AppConstants.ImageSource.theme);
			red_point.setVisibility(View.GONE);
			Intent i = new Intent(this, ThemeChooseActivity.class);
			i.putExtra("start_entity", startEntity);
			ActivityNavigator.start(this, i);
			break;
		case R.id.iv_album://相册
			AppSettings.setGuideMain(false);
			AppConfig.imageMsgEntity.type = String.valueOf(AppConstants.ImageSource.album);
			// The album opens only when more than 3000 ms have passed since the last tap, and
			// every tap moves the mark. After an open at T, a tap at T+2000 is ignored and moves
			// the mark to T+2000, so a tap at T+4000 (gap 2000) is ignored too.
			if ((System.currentTimeMillis() - mLastTime) > 3000) {
				mLastTime = System.currentTimeMillis();
				PhotoUtils.choosePhoto(this, 1);
			} else {
				mLastTime = System.currentTimeMillis();
			}
			break;
		case R.id.btn_cancel:
			finish();
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Stays null unless one of the branches below fills it, which makes the camera check skip
		// the launch.
		String uri = null;
		switch (requestCode) {
		case 1:
			// The album path is forwarded without checking that the file exists, unlike the camera
			// branch.
			if (data != null) {
				uri = PhotoUtils.getUriPath(this, data.getData());
				Intent i = new Intent(MainTakePhotoActivity.this, AlbumImgActivity.class);
				i.putExtra("album_image_path", uri);
				ActivityNavigator.start(MainTakePhotoActivity.this, i);
			}
			break;
		case 3://拍照发布
			// A returned data URI is resolved to a file path; without one, the path saved by
			// takePhotoAndSave is used.
			if (data != null && data.getData() != null) {
				String imgPath = null;
				Uri fileUri = data.getData();
				if (fileUri != null) {
					imgPath = PhotoUtils.getUriPath(this, fileUri);
				} else {
					imgPath = MediaStore.Images.Media.insertImage(getContentResolver(), (Bitmap) data.getExtras().get("data"), null, null);
					fileUri = Uri.parse(imgPath);
					imgPath = PhotoUtils.getUriPath(this, fileUri);
				}
				uri = imgPath;
			} else {
				uri = takePhoto;
			}
			// AlbumImgActivity starts only for a non-empty path whose file exists on disk.
			if (!StringUtils.isEmpty(uri)) {
				File file = new File(uri);
				if (file.exists()) {
					Intent i = new Intent(MainTakePhotoActivity.this, AlbumImgActivity.class);
					i.putExtra("album_image_path", uri);
					ActivityNavigator.start(MainTakePhotoActivity.this, i);
				}
			}
			break;
		}
	}
	private Handler handler = new MainTakePhotoHandler(this);

	@Override
	protected void onDestroy() {
		// Starts the home screen before the base class tears this one down.
		AppManager.getActivityManager().startActivity(this, MainHomeActivity.class);
		super.onDestroy();
	}
}
