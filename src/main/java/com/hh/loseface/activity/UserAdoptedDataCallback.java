/*
 * Merges a page of adopted items into the activity's pricepsList and reports to completeHandler
 * how the load ended: 1 when a load-more returned nothing, otherwise 0. The adapter is notified
 * after every successful response.
 */
package com.hh.loseface.activity;

import app.net.RequestCallback;
import entity.CollectionEntity;

import java.util.List;

class UserAdoptedDataCallback implements
		RequestCallback<List<CollectionEntity>> {

	UserAdoptedDataCallback(UserAdoptedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(List<CollectionEntity> result) {
		// The refresh clear happens before the result is checked, so a refresh that returns
		// nothing leaves the list empty.
		if (activity.isRefresh && activity.pricepsList != null) {
			activity.pricepsList.clear();
		}
		if (result != null && result.size() > 0) {
			activity.pricepsList.addAll(result);
			// Code 0 keeps further loading enabled; an empty result that is not a load-more also
			// sends 0.
			activity.completeHandler.sendEmptyMessage(0);
		} else {
			if (activity.isLoadMore) {
				activity.completeHandler.sendEmptyMessage(1);
			} else {
				activity.completeHandler.sendEmptyMessage(0);
			}
		}
		activity.adapter.notifyDataSetChanged();
	}

	@Override
	public void onFailure(String errorMsg) {
		activity.completeHandler.sendEmptyMessage(0);
		if (activity.isLoadMore) {
			// A failed load-more takes back its page step, for example from currentPage 3 to 2; a
			// failed refresh leaves the page unchanged.
			activity.currentPage--;
		}
	}

	final UserAdoptedActivity activity;

}
