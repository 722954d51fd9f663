/*
 * Builds the "play" home screen: it inflates a layout of menu tiles, three lists and banners, and
 * makes this view the click listener for every tile and "more" link. init() starts five ApiClient
 * index requests, each given the one handler built with this view, then sets menu icons from
 * cached settings JSON; refreshPs() repeats only the demand request. The camera and album tiles
 * launch external pickers with request codes 3 and 1. The host must pass their results to
 * onActivityResult, which resolves a file path and opens the album image screen. colorDrawClick
 * decides where a product tap goes from its joinId and jumpType.
 */
package com.hh.loseface.content;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hh.loseface.AppConfig;
import com.hh.loseface.activity.AlbumImgActivity;
import com.hh.loseface.activity.CircleListActivity;
import com.hh.loseface.activity.PainterProductActivity;
import com.hh.loseface.activity.PersonalTailorActivity;
import com.hh.loseface.activity.PricePsActivity;
import com.hh.loseface.activity.ProductDetailActivity;
import com.hh.loseface.activity.PsProductActivity;
import com.hh.loseface.activity.SeekPsActivity;
import com.hh.loseface.activity.ThemeChooseActivity;
import com.hh.loseface.activity.WebViewActivity;
import com.hh.loseface.base.BaseView;
import entity.AnnouncementItem;
import entity.BannerIndexEntity;
import entity.ProductDetail;
import entity.XShowListEntity;
import app.net.ApiClient;
import bean.SettingBean;
import com.hh.loseface.lib.refresh.PtrClassicFrameLayout;
import util.ActivityNavigator;
import util.ApkDownloader;
import util.AppSettings;
import util.PhotoUtils;
import util.StringUtils;
import util.ToastUtils;
import util.UserInfoUtil;
import com.rongc.shzp.R;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;

public class XPlayView extends BaseView implements View.OnClickListener {
	RelativeLayout.LayoutParams imageLayoutParms;
	private View ps_layout, circle_layout, album_layout, take_photo_layout,
			theme_layout, custom_layout, painter_layout, game_layout,
			tv_caihui_more;
	ListView ps_listview, circle_listview, painter_listview;
	BannerIndexEntity bannerIndexEntity;
	ImageView iv_oneBanner, iv_twoBanner, iv_threeBanner;
	FrameLayout layout_seek_ps_more, layout_seek_painter_more;
	private View tv_ps_more, tv_circle_more, tv_painter_more;
	/**
	 * Path returned by PhotoUtils.takePhotoAndSave when the camera tile is tapped;
	 * onActivityResult reads it later when the capture result carries no data, so it must outlive
	 * the trip to the camera app.
	 */
	private String takePhoto;
	PtrClassicFrameLayout mRefreshView;
	LinearLayout layout_newest_ps, layout_newest_draw,
			layout_newest_draw_view, layout_desigen, layout_circle,
			layout_painter, color_draw_layout, color_draw_layout2,
			color_draw_dr_layout;
	/**
	 * Checked by init(); while it is false, every init() call sends all of the index requests
	 * again.
	 */
	boolean hasInited;
	SinglelineBottomView singlelineBottomView;
	BannerPagerView bannerPagerView;
	/**
	 * One handler shared by every ApiClient request in this view and built with a reference to it.
	 */
	private Handler handler = new XPlayViewHandler(this);

	public XPlayView(Context context) {
		super(context);
		// Inflation must come before findView(): the lookups by id would return null, and the
		// setFocusable calls would then throw.
		mLayoutInflater.inflate(R.layout.view_xplay, this, true);
		findView();
	}

	public XPlayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mLayoutInflater.inflate(R.layout.view_xplay, this, true);
		findView();
	}

	private void findView() {
		ps_listview = (ListView) findViewById(R.id.ps_listview);
		circle_listview = (ListView) findViewById(R.id.circle_listview);
		painter_listview = (ListView) findViewById(R.id.painter_listview);
		mRefreshView = (PtrClassicFrameLayout) findViewById(R.id.refresh_view);
		take_photo_layout = findViewById(R.id.take_photo_layout);
		theme_layout = findViewById(R.id.theme_layout);
		album_layout = findViewById(R.id.album_layout);
		game_layout = findViewById(R.id.game_layout);
		circle_layout = findViewById(R.id.circle_layout);
		ps_layout = findViewById(R.id.ps_layout);
		custom_layout = findViewById(R.id.custom_layout);
		painter_layout = findViewById(R.id.painter_layout);
		color_draw_layout = (LinearLayout) findViewById(R.id.color_draw_layout);
		color_draw_layout2 = (LinearLayout) findViewById(R.id.color_draw_layout2);
		color_draw_dr_layout = (LinearLayout) findViewById(R.id.color_draw_dr_layout);
		bannerPagerView = (BannerPagerView) findViewById(R.id.bannerPagerView);
		singlelineBottomView = (SinglelineBottomView) findViewById(R.id.singlelineBottomView);
		iv_oneBanner = (ImageView) findViewById(R.id.iv_oneBanner);
		iv_twoBanner = (ImageView) findViewById(R.id.iv_twoBanner);
		iv_threeBanner = (ImageView) findViewById(R.id.iv_threeBanner);
		tv_ps_more = findViewById(R.id.tv_ps_more);
		tv_caihui_more = findViewById(R.id.tv_caihui_more);
		tv_circle_more = findViewById(R.id.tv_circle_more);
		tv_painter_more = findViewById(R.id.tv_painter_more);
		layout_seek_ps_more = (FrameLayout) findViewById(R.id.layout_seek_ps_more);
		layout_seek_painter_more = (FrameLayout) findViewById(R.id.layout_seek_painter_more);

		layout_newest_ps = (LinearLayout) findViewById(R.id.layout_newest_ps);

		layout_newest_draw = (LinearLayout) findViewById(R.id.layout_newest_draw);
		layout_newest_draw_view = (LinearLayout) findViewById(R.id.layout_newest_draw_view);

		layout_desigen = (LinearLayout) findViewById(R.id.layout_desigen);
		layout_circle = (LinearLayout) findViewById(R.id.layout_circle);
		layout_painter = (LinearLayout) findViewById(R.id.layout_painter);
		// The three lists are made non-focusable so they do not take focus from the surrounding
		// layout.
		ps_listview.setFocusable(false);
		circle_listview.setFocusable(false);
		painter_listview.setFocusable(false);
		// Every tile and "more" link shares this view as its listener; onClick tells them apart by
		// view id.
		layout_seek_painter_more.setOnClickListener(this);
		layout_seek_ps_more.setOnClickListener(this);
		take_photo_layout.setOnClickListener(this);
		theme_layout.setOnClickListener(this);
		album_layout.setOnClickListener(this);
		game_layout.setOnClickListener(this);
		circle_layout.setOnClickListener(this);
		ps_layout.setOnClickListener(this);
		custom_layout.setOnClickListener(this);
		painter_layout.setOnClickListener(this);
		tv_ps_more.setOnClickListener(this);
		tv_caihui_more.setOnClickListener(this);
		tv_circle_more.setOnClickListener(this);
		tv_painter_more.setOnClickListener(this);
		// Called last because it needs mRefreshView, which is looked up above.
		setSwipeRefreshInfo();

	}

	/**
	 * The network requests run asynchronously through the handler, while initMenuIcon runs at once
	 * from cached settings. The icons therefore do not wait for any response.
	 */
	public void init() {
		if (!hasInited) {
			refreshPs();
			ApiClient.requestColouredIndex(handler);
			ApiClient.requestCircleIndex(handler);
			ApiClient.requestDrawIndexNew(handler);
			// Banner request for position key "play" with an empty type, whereas XShowImageList
			// passes "show" and its tab type.
			ApiClient.requestBannerIndex(handler, "play", "");
			initMenuIcon();
		}
	}

	/**
	 * Public so the demand list can be reloaded alone without sending the other index requests
	 * again.
	 */
	public void refreshPs() {
		ApiClient.requestDemandPIndex(handler);
	}

	/**
	 * These codes must match the ones passed to PhotoUtils.choosePhoto and takePhotoAndSave in
	 * onClick, or onActivityResult ignores the result in its default branch.
	 */
	private final static int REQUEST_CODE_CHOOSE_PHOTO = 1;
	private final static int REQUEST_IMAGE_CAPTURE = 3;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// resultCode is never checked; only the null-intent, empty-path and file.exists() checks
		// decide whether the album screen opens.
		switch (requestCode) {
		case REQUEST_CODE_CHOOSE_PHOTO:
			if (intent != null) {
				// Resolves the returned content Uri to a file path, which AlbumImgActivity
				// receives under the extra "album_image_path".
				String realPath = PhotoUtils.getUriPath(mContext,
						intent.getData());
				Intent albumIntent = new Intent(mContext,
						AlbumImgActivity.class);
				albumIntent.putExtra("album_image_path", realPath);
				ActivityNavigator.start(mContext, albumIntent);
			}
			break;
		case REQUEST_IMAGE_CAPTURE:
			// Without returned data the photo was saved to the path prepared before capture
			if (intent == null || intent.getData() == null) {
				// takePhoto is only set by the camera tile in onClick; if that never happened it
				// is null, and the isEmpty check stops here.
				String path = takePhoto;
				if (!StringUtils.isEmpty(path)) {
					File file = new File(path);
					// Checking that the file exists keeps a capture that wrote no file from
					// opening the album screen with a path that does not exist.
					if (file.exists()) {
						Intent albumIntent = new Intent(mContext,
								AlbumImgActivity.class);
						albumIntent.putExtra("album_image_path", path);
						ActivityNavigator.start(mContext, albumIntent);
					}
				}
			} else {
				Uri uri = intent.getData();
				String realPath = null;
				if (uri != null) {
					realPath = PhotoUtils.getUriPath(mContext, uri);
				} else {
					String url = MediaStore.Images.Media.insertImage(mContext
							.getContentResolver(), (Bitmap) intent.getExtras()
							.get("data"), null, null);
					realPath = PhotoUtils.getUriPath(mContext, Uri.parse(url));
				}
				// Applies the same empty-path and existence checks as the no-data branch before
				// opening the album screen.
				if (!StringUtils.isEmpty(realPath)) {
					File file = new File(realPath);
					if (file.exists()) {
						Intent albumIntent = new Intent(mContext,
								AlbumImgActivity.class);
						albumIntent.putExtra("album_image_path", realPath);
						ActivityNavigator.start(mContext, albumIntent);
					}
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * A non-empty joinId always opens PsProductActivity, whatever jumpType is. Otherwise, jumpType
	 * 0 opens product detail with the entry's whole productList, 1 and 2 open the web view with
	 * jumpText as its URL and the type passed on, and 3 downloads an APK from jumpText. Any other
	 * value does nothing.
	 */
	final void colorDrawClick(ProductDetail pdl, XShowListEntity xShowListEntity) {
		if (StringUtils.isEmpty(pdl.joinId)) {
			if (pdl.jumpType == 0) {
				Intent intent = new Intent(mContext, ProductDetailActivity.class);
				// Show type "6" is fixed for every product opened from this screen.
				intent.putExtra("xShowType", "6");
				intent.putExtra("productEntity", pdl);
				// The cast only succeeds if productList is a Serializable List implementation such
				// as ArrayList; otherwise it throws ClassCastException.
				intent.putExtra("productList", (Serializable) xShowListEntity.productList);
				ActivityNavigator.start(mContext, intent);

			} else if (pdl.jumpType == 1) {
				Intent intent = new Intent(mContext, WebViewActivity.class);
				intent.putExtra("urlData", pdl.jumpText);
				intent.putExtra("jumpType", 1);
				ActivityNavigator.start(mContext, intent);

			} else if (pdl.jumpType == 2) {
				Intent intent = new Intent(mContext, WebViewActivity.class);
				intent.putExtra("urlData", pdl.jumpText);
				intent.putExtra("jumpType", 2);
				ActivityNavigator.start(mContext, intent);
			} else if (pdl.jumpType == 3) {
				try {
					// The start toast appears before the download call; an IOException from
					// downApk is reported with a failure toast and the stack trace.
					ToastUtils.showShort("开始下载");
					ApkDownloader.getInstance().downApk(pdl.jumpText, mContext);
				} catch (IOException e) {
					e.printStackTrace();
					ToastUtils.showShort("下载失败");
				}
			}
		} else {
			Intent intent = new Intent(mContext, PsProductActivity.class);
			intent.putExtra("joinId", pdl.joinId);
			ActivityNavigator.start(mContext, intent);
		}
	}

	@Override
	public void onClick(View v) {
		// The image loader's memory cache is cleared on every tap, including taps on ids that fall
		// through to default.
		imageLoader.clearMemoryCache();
		switch (v.getId()) {
		case R.id.layout_seek_painter_more:
			ActivityNavigator.start(mContext, PainterProductActivity.class);
			break;
		case R.id.take_photo_layout:
			// The cast requires this view to have been created with an Activity context; an
			// application context would throw ClassCastException here and in the other login-gated
			// tiles.
			if (UserInfoUtil.checkAndLogin((Activity) mContext)) {
				AppSettings.setGuideMain(false);
				// Shared global written before the screen is left; the camera, theme and album
				// tiles each write a different value to it.
				AppConfig.imageMsgEntity.type = String.valueOf(2);
				takePhoto = PhotoUtils.takePhotoAndSave(mContext,
						REQUEST_IMAGE_CAPTURE,false);
			}
			break;
		case R.id.theme_layout:
			AppSettings.setGuideMain(false);
			// Clears the static themePhotofile so ThemeChooseActivity starts without a previous
			// photo path.
			ThemeChooseActivity.themePhotofile = "";
			AppConfig.imageMsgEntity.type = String.valueOf(1);
			ActivityNavigator.start(mContext, ThemeChooseActivity.class);
			break;
		case R.id.album_layout:
			if (UserInfoUtil.checkAndLogin((Activity) mContext)) {
				AppSettings.setGuideMain(false);
				AppConfig.imageMsgEntity.type = String.valueOf(4);
				// Debounce. A tap within 3000 ms of the last one is ignored but still resets
				// mLastTime, so rapid taps stay blocked. Example: a tap at 0 ms opens the picker;
				// taps at 2000 ms and 4500 ms are both ignored, since 4500−2000=2500 is under
				// 3000.
				if ((System.currentTimeMillis() - mLastTime > 3000)) {
					mLastTime = System.currentTimeMillis();
					PhotoUtils.choosePhoto((Activity) mContext,
							REQUEST_CODE_CHOOSE_PHOTO);
				} else {
					mLastTime = System.currentTimeMillis();
				}
			}
			break;
		case R.id.game_layout:
			// When no game URL is stored, a toast is shown instead of opening the web view.
			if (StringUtils.isEmpty(AppSettings.getGameUrl())) {
				ToastUtils.showShort("玩命开发中");
			} else {
				Intent intent = new Intent(mContext, WebViewActivity.class);
				intent.putExtra("title", "玩游戏");
				intent.putExtra("urlData", AppSettings.getGameUrl());
				intent.putExtra("jumpType", 2);
				ActivityNavigator.start(mContext, intent);
			}
			break;
		case R.id.ps_layout:
			if (UserInfoUtil.checkAndLogin((Activity) mContext)) {
				ActivityNavigator.start(mContext, SeekPsActivity.class);
			}
			break;
		case R.id.custom_layout:
			ActivityNavigator
					.start(mContext, PersonalTailorActivity.class);
			break;
		case R.id.circle_layout:
			if (UserInfoUtil.checkAndLogin((Activity) mContext)) {
				ActivityNavigator.start(mContext, CircleListActivity.class);
			}
			break;
		case R.id.painter_layout:
			ActivityNavigator.start(mContext, PainterProductActivity.class);
			break;
		case R.id.tv_ps_more:
			ActivityNavigator.start(mContext, PricePsActivity.class);
			break;
		case R.id.layout_seek_ps_more:
			ActivityNavigator.start(mContext, PricePsActivity.class);
			break;
		case R.id.tv_caihui_more:
			ActivityNavigator.start(mContext,
					PersonalTailorActivity.class);
			break;
		case R.id.tv_circle_more:
			ActivityNavigator.start(mContext, CircleListActivity.class);
			break;
		case R.id.tv_painter_more:
			ActivityNavigator.start(mContext, PainterProductActivity.class);
			break;
		default:
			break;
		}
	}

	/**
	 * Reads the cached settings JSON. If it is empty, fails to parse, has a null list, or has a
	 * list of any size other than 8, the tile icons stay as the layout defines them.
	 */
	private void initMenuIcon() {
		if (!StringUtils.isEmpty(AppSettings.getSettingindex())) {
			List<AnnouncementItem> anlist;
			try {
				SettingBean settingBean = new Gson().fromJson(
						AppSettings.getSettingindex(), SettingBean.class);
				anlist = settingBean.getSettingResp().getAnlist();
				if (anlist == null) {
					return;
				} else {
					// Exactly 8 entries are required because the code below reads indexes 0 to 7
					// without further bounds checks.
					if (anlist.size() != 8) {
						return;
					}
				}
			} catch (Exception e) {
				return;
			}
			ImageView iv_take_photo = (ImageView) findViewById(R.id.iv_take_photo);
			ImageView iv_theme = (ImageView) findViewById(R.id.iv_theme);
			ImageView iv_album = (ImageView) findViewById(R.id.iv_album);
			ImageView iv_game = (ImageView) findViewById(R.id.iv_game);
			ImageView iv_ps = (ImageView) findViewById(R.id.iv_ps);
			ImageView iv_custom = (ImageView) findViewById(R.id.iv_custom);
			ImageView iv_circle = (ImageView) findViewById(R.id.iv_circle);
			ImageView iv_painter = (ImageView) findViewById(R.id.iv_painter);
			TextView tv_play_game = (TextView) findViewById(R.id.tv_play_game);
			// The menu entries come in reverse order of the icons
			imageLoader.displayImage(anlist.get(7).getParamValue(),
					iv_take_photo, getEmptyOption());
			imageLoader.displayImage(anlist.get(6).getParamValue(), iv_theme,
					getEmptyOption());
			imageLoader.displayImage(anlist.get(5).getParamValue(), iv_album,
					getEmptyOption());
			imageLoader.displayImage(anlist.get(4).getParamValue(), iv_game,
					getEmptyOption());
			// Entry 4 supplies both the game tile's icon and its label text.
			tv_play_game.setText(anlist.get(4).getCnParamName());
			imageLoader.displayImage(anlist.get(3).getParamValue(), iv_ps,
					getEmptyOption());
			imageLoader.displayImage(anlist.get(2).getParamValue(), iv_custom,
					getEmptyOption());
			imageLoader.displayImage(anlist.get(1).getParamValue(), iv_circle,
					getEmptyOption());
			imageLoader.displayImage(anlist.get(0).getParamValue(), iv_painter,
					getEmptyOption());
		}
	}

	/**
	 * The refresh listener is given this view, so a pull-to-refresh can call back into it.
	 */
	private void setSwipeRefreshInfo() {
		mRefreshView.setOnRefreshListener(new XPlayRefreshHandler(this));
	}

}
