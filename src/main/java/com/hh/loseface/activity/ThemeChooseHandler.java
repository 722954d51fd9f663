/*
 * Drives the theme chooser from network results. The classify list arrives first: it fills and
 * caches the category list, picks DEFAULT_INDEX from currentClassifyId and requests that
 * category's themes. The theme list result then fills the gallery and marks that category in
 * initedMap. DEFAULT_INDEX is shared between these two steps, so it must still point at the
 * requested category when the themes return. A banner index result places the first banner of type
 * "other_banner15" in the bottom slot.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import com.hh.loseface.adapter.ThemeClassifyAdapter;
import com.hh.loseface.adapter.ThemeGalleryAdapter;
import app.net.ApiClient;
import app.net.HandlerCodes;
import entity.BannerEntity;
import entity.BannerIndexEntity;
import entity.Theme;
import entity.ThemeClassify;
import util.AppSettings;
import util.BannerManager;
import util.NetworkUtils;
import util.ToastUtils;
import util.XShowTabCache;
import com.rongc.shzp.R;

import java.util.ArrayList;
import java.util.List;

class ThemeChooseHandler extends Handler {

	ThemeChooseHandler(ThemeChooseActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {

		switch (msg.what) {
		case HandlerCodes.HANDLER_CLASSIFY_LIST_SUCCESS:
			activity.themeClassifyEntities = (List<ThemeClassify>) msg.obj;
			// 设置适配器
			activity.adapter = new ThemeClassifyAdapter(activity,
					activity.themeClassifyEntities);
			activity.themeSortListView.setAdapter(activity.adapter);
			if (activity.startEntity != null) {
				// The classify number is saved only when startEntity is present; otherwise the
				// stored value is left as it was.
				AppSettings.setClassifyNum(activity.startEntity.classifyNum);// 保存最新的themeClassifyNum到配置文件
			}
			XShowTabCache
					.updateThemeClassifyEntities(activity.themeClassifyEntities);
			// getClassifyPosition turns the current classify id into a list position. The request
			// below reads that position with get(), so the classify list must not be empty here.
			activity.DEFAULT_INDEX = activity.getClassifyPosition(
					activity.themeClassifyEntities,
					activity.currentClassifyId);
			// Without a network connection no theme request is made; only a toast is shown, and
			// the gallery keeps whatever adapter it had.
			if (NetworkUtils.isNetworkAvailable(activity)) {
				ApiClient.requestThemeList(activity.handler,
						activity.themeClassifyEntities
								.get(activity.DEFAULT_INDEX).id);
			} else {
				ToastUtils.showShort(R.string.net_work_error);
			}

			break;
		// Theme list loaded: bind the gallery and record the id of the classify at
		// DEFAULT_INDEX as loaded.
		case HandlerCodes.HANDLER_THEME_LIST_SUCCESS:
			activity.themeLists = (List<Theme>) msg.obj;
			activity.galleryAdapter = new ThemeGalleryAdapter(activity,
					activity.themeLists);
			activity.gallery.setAdapter(activity.galleryAdapter);
			activity.initedMap.put(
					activity.themeClassifyEntities.get(activity.DEFAULT_INDEX).id,
					true);
			XShowTabCache.updateThemeListByTid(activity.themeLists);
			break;
		case HandlerCodes.HANDLER_THEME_LIST_FAIL:
			// Only failure code 10002 in arg1 produces an empty gallery and an empty cache entry,
			// without marking initedMap. Any other failure leaves the gallery unchanged.
			if (10002 == msg.arg1) {
				activity.themeLists = new ArrayList<Theme>();
				activity.galleryAdapter = new ThemeGalleryAdapter(activity,
						activity.themeLists);
				activity.gallery.setAdapter(activity.galleryAdapter);
				XShowTabCache.updateThemeListByTid(activity.themeLists);
			}
			break;
		case HandlerCodes.HANDLER_BANNERINDEX_SUCCESS:
			BannerIndexEntity entity = (BannerIndexEntity) msg.obj;
			List<BannerEntity> bannerList = entity.getBannerList();
			// The null check sits in the loop condition, so a missing list skips the loop. The
			// inner break stops at the first matching banner.
			for (int i = 0; bannerList != null && i < bannerList.size(); i++) {
				if (bannerList.get(i).getType().equals("other_banner15")) {
					BannerManager.getInstance().initBanner(
							activity.bottom_banner, bannerList.get(i),
							BannerManager.BannerSize.smallSize);
					break;
				}
			}
			break;
		}

	}

	final ThemeChooseActivity activity;

}
