/*
 * Passes a pull-to-refresh on the circle list to the view's refresh method, which does the reload.
 */
package com.hh.loseface.content;

import com.hh.loseface.lib.refresh.PtrDefaultHandler;
import com.hh.loseface.lib.refresh.PtrFrameLayout;

class CircleListRefreshListener extends PtrDefaultHandler {

	private final CircleListView circleListView;

	CircleListRefreshListener(CircleListView circleListView) {
		this.circleListView = circleListView;
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout view) {
		circleListView.refresh();
	}
}
