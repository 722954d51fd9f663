/*
 * Handles a tap on a business grid tile. It may open a WebViewActivity with the resource's
 * urlData, and then it reports the click through ApiClient.
 */
package com.hh.loseface.content;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.activity.WebViewActivity;

import app.net.ApiClient;
import entity.Resource;
import util.ActivityNavigator;

class BusinessGridItemClickListener implements View.OnClickListener {

	private final Resource resourceEntity;
	private final BusinessGridAdapter businessGridAdapter;

	BusinessGridItemClickListener(BusinessGridAdapter businessGridAdapter, Resource resourceEntity) {
		this.businessGridAdapter = businessGridAdapter;
		this.resourceEntity = resourceEntity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(businessGridAdapter.busnessGridView.mContext, WebViewActivity.class);
		intent.putExtra("urlData", resourceEntity.getUrlData());
		// Only jumpType 1 or 2 opens the web view, and that same value is passed on as an extra;
		// any other type opens nothing.
		if (resourceEntity.getJumpType() == 2) {
			intent.putExtra("jumpType", 2);
			ActivityNavigator.start(businessGridAdapter.busnessGridView.mContext, intent);
		} else if (resourceEntity.getJumpType() == 1) {
			intent.putExtra("jumpType", 1);
			ActivityNavigator.start(businessGridAdapter.busnessGridView.mContext, intent);
		}
		// The click is reported on every tap, whichever branch ran.
		ApiClient.requestBusinessClick("", 1, 2, resourceEntity.id + "");
	}

}
