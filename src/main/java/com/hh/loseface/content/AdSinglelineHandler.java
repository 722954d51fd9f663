package com.hh.loseface.content;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;

import java.util.List;

import entity.AdEntity;

/**
 * Takes the ad list for AdSinglelineView: shows the first ad, makes the line open the current ad
 * and, with more than one, starts rotating them.
 */
class AdSinglelineHandler extends Handler {
	final AdSinglelineView adSinglelineView;

	AdSinglelineHandler(AdSinglelineView adSinglelineView) {
		this.adSinglelineView = adSinglelineView;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what != HandlerCodes.HANDLER_ADVERT_LIST_SUCCESS) {
			return;
		}
		List<AdEntity> adList = (List<AdEntity>) msg.obj;
		if (adList == null || adList.isEmpty()) {
			return;
		}
		adSinglelineView.adList = adList;
		adSinglelineView.advertEntity = adList.get(0);
		adSinglelineView.tv_ad_content.setText(adSinglelineView.advertEntity.title);
		adSinglelineView.imageLoader.displayImage(adSinglelineView.advertEntity.logo,
				adSinglelineView.icon_ad_type, adSinglelineView.options);
		adSinglelineView.ad_singleline_layout.setOnClickListener(new AdSinglelineClickListener(this));
		if (adList.size() > 1) {
			adSinglelineView.ad_singleline_layout.postDelayed(new AdRotateTask(this, adList.size()), 3000);
		}
	}
}
