/*
 * Runs the circle search again on each pull-to-refresh, using the keywords captured at
 * construction, and sends the reply to the view's handler.
 */
package com.hh.loseface.content;

import com.hh.loseface.lib.refresh.PtrDefaultHandler;
import com.hh.loseface.lib.refresh.PtrFrameLayout;

import app.net.ApiClient;

class CircleSearchRefreshListener extends PtrDefaultHandler {

	private final String keyWords;
	private final CircleSearchView circleSearchView;

	CircleSearchRefreshListener(CircleSearchView circleSearchView, String keyWords) {
		this.circleSearchView = circleSearchView;
		this.keyWords = keyWords;
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout view) {
		ApiClient.requestCircleSearch(circleSearchView.handler, keyWords);
	}
}
