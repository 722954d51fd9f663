/*
 * Lets the user pick a theme: theme classifies appear in a horizontal list and the selected
 * classify's themes in a Gallery. onCreate requests the classify list and an "other" banner index,
 * with replies going to ThemeChooseHandler. initGalleryAt fills the gallery from XShowTabCache or
 * asks the server for that classify's themes, using initedMap entries keyed by classify id.
 * Tapping a theme whose image is already in the image loader's disk cache opens the next step. The
 * static themePhotofile picks that step: empty goes to ThemePhotoChoosedActivity to choose a
 * photo, non-empty goes straight to ThemePhotoEditActivity with that photo.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageView;

import com.hh.loseface.AppConfig;
import com.hh.loseface.adapter.ThemeClassifyAdapter;
import com.hh.loseface.adapter.ThemeGalleryAdapter;
import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.view.HorizontalListView;
import com.rongc.shzp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import entity.StartEntity;
import entity.Theme;
import entity.ThemeClassify;
import app.net.ApiClient;
import util.ActivityNavigator;
import util.AppConstants;
import util.AppManager;
import util.CacheManager;
import util.NetworkUtils;
import util.StringUtils;
import util.ToastUtils;
import util.XShowTabCache;

public class ThemeChooseActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	ImageView bottom_banner;

	HorizontalListView themeSortListView;

	ThemeClassifyAdapter adapter;

	Gallery gallery;

	ThemeGalleryAdapter galleryAdapter;

	/**
	 * Read from the "classify_id" extra; null when the extra is absent.
	 */
	public String currentClassifyId;

	Theme themeEntity;

	List<ThemeClassify> themeClassifyEntities = new ArrayList<ThemeClassify>();

	List<Theme> themeLists = new ArrayList<Theme>();

	/**
	 * Static, so it is shared by every instance; onDestroy resets it to "".
	 */
	public static String themePhotofile = "";

	/**
	 * The position of the classify opened first; its id is the one that theme replies mark in
	 * initedMap.
	 */
	int DEFAULT_INDEX = 0;

	StartEntity startEntity;

	/**
	 * Keyed by classify id. A missing entry means the themes have not been requested in this
	 * screen; an entry of true lets cached themes be shown without a new request.
	 */
	Map<Integer, Boolean> initedMap = new HashMap<Integer, Boolean>();

	Handler handler = new ThemeChooseHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_theme_choose);

		currentClassifyId = getIntent().getStringExtra("classify_id");
		startEntity = (StartEntity) getIntent().getSerializableExtra(
				"start_entity");

		initTitleBar(R.string.choose_theme_image, R.drawable.back_btn, 0, 0, 0);

		initView();
		initData();
	}

	private void initView() {

		gallery = (Gallery) findViewById(R.id.gallery);
		bottom_banner = (ImageView) findViewById(R.id.bottom_banner);
		themeSortListView = (HorizontalListView) findViewById(R.id.horizontalListView);
		// The banner height is 22% of the screen width. Multiplying before dividing keeps integer
		// precision, e.g. 22 * 1080 / 100 = 237 px.
		bottom_banner.getLayoutParams().height = 22 * AppConfig.mScreenWidth / 100;
		setListener();
	}

	private void setListener() {
		gallery.setOnItemClickListener(this);
		themeSortListView.setOnItemClickListener(this);
		gallery.setOnItemSelectedListener(new ThemeSpinnerSelectListener(this));
	}

	private void initData() {
		ApiClient.requestClassifyList(handler);
		ApiClient.requestBannerIndex(handler, "other", "");
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every return to this screen, including coming back from the photo steps.
		CacheManager.releaseAllMitmaoCache();
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {

		// Both the classify list and the gallery report here; the type of adapterView tells them
		// apart.
		if (adapterView instanceof HorizontalListView) {
			initGalleryAt(position);
		}

		if (adapterView instanceof Gallery) {

			// Ignores taps whose position is outside the current theme list.
			if (themeLists == null || themeLists.size() <= position)
				return;
			themeEntity = themeLists.get(position);
			// The theme image must already be on disk; get returns null when it is not cached, and
			// the tap is then ignored.
			File file = imageLoader.getDiskCache().get(themeEntity.imageUrl);
			if (file != null && file.exists()) {
				Intent in = null;
				if (StringUtils.isEmpty(themePhotofile)) {
					in = new Intent(this, ThemePhotoChoosedActivity.class);
					in.putExtra("theme_entity", themeEntity);
					// The shared AppConfig.imageMsgEntity carries the theme id forward; the theme
					// image source type is set only on the pick-a-photo path.
					AppConfig.imageMsgEntity.themeId =
							AppConfig.imageMsgEntity.themeId = String
									.valueOf(themeEntity.id);
					AppConfig.imageMsgEntity.type = String.valueOf(AppConstants.ImageSource.theme);
				} else {
					in = new Intent(this, ThemePhotoEditActivity.class);
					in.putExtra("theme_entity", themeEntity);
					in.putExtra("album_image_path", themePhotofile);
					AppConfig.imageMsgEntity.themeId =
							AppConfig.imageMsgEntity.themeId = String
									.valueOf(themeEntity.id);
				}
				ActivityNavigator.start(this, in);
			}
		}

	}

	/**
	 * Cases: cached themes, network up and no initedMap entry sends a refresh request and leaves
	 * the gallery alone; cached themes and an entry of true rebuild the gallery from the cache; an
	 * empty cache requests the themes, or shows a toast when offline. Each case that gets past the
	 * bounds check marks position as selected.
	 */
	public void initGalleryAt(int position) {
		// Clears the previous selection before switching classify.
		themeEntity = null;
		if (themeClassifyEntities == null
				|| themeClassifyEntities.size() <= position)
			return;
		ThemeClassify themeClassifyEntity = themeClassifyEntities
				.get(position);
		List<Theme> themes = XShowTabCache
				.getThemeListByCid(themeClassifyEntity.id);
		if (themes != null && themes.size() > 0) {
			themeLists = themes;
			if (NetworkUtils.isNetworkAvailable(this)
					&& initedMap.get(themeClassifyEntity.id) == null) {
				ApiClient.requestThemeList(handler, themeClassifyEntity.id);
			} else {
				if (initedMap.get(themeClassifyEntity.id) != null
						&& initedMap.get(themeClassifyEntity.id).booleanValue()) {
					galleryAdapter = new ThemeGalleryAdapter(this, themeLists);
					gallery.setAdapter(galleryAdapter);
				}
			}
		} else {
			if (NetworkUtils.isNetworkAvailable(this)) {
				ApiClient.requestThemeList(handler, themeClassifyEntity.id);
			} else {
				ToastUtils.showShort(R.string.net_work_error);
			}
		}
		adapter.setCurrentSelect(position);
	}

	/**
	 * Matches classify ids as strings against type and returns 0 when nothing matches or the input
	 * is empty. Example: ids [3, 7, 9] and type "9" scroll to 1, select 2 and return 2.
	 */
	final int getClassifyPosition(List<ThemeClassify> entities, String type) {
		int result = 0;
		if (!StringUtils.isEmpty(type) && entities != null && entities.size() > 0)
			for (int i = 0; i < entities.size(); i++) {
				if (String.valueOf(entities.get(i).id).equals(type)) {
					if (i > 0) {
						themeSortListView.scroll(i - 1);
					} else {
						themeSortListView.scroll(i);
					}
					adapter.setCurrentSelect(i);
					result = i;
					break;
				}
			}
		return result;

	}

	@Override
	protected void onDestroy() {
		// Without a chosen photo, leaving this screen opens MainHomeActivity.
		if (StringUtils.isEmpty(themePhotofile)) {
			AppManager.getActivityManager().startActivity(this,
					MainHomeActivity.class);
		}
		super.onDestroy();
		// Cleared after super.onDestroy so the next visit starts in pick-a-photo mode.
		themePhotofile = "";
		System.gc();
	}

}
