/*
 * Pulling down the comment list's refresh frame calls DiscussListActivity.refresh, and
 * DiscussListHandler receives the reply.
 */
package com.hh.loseface.activity;

import com.hh.loseface.lib.refresh.PtrDefaultHandler;
import com.hh.loseface.lib.refresh.PtrFrameLayout;

class DiscussListRefreshHandler extends PtrDefaultHandler {
	final DiscussListActivity activity;

	DiscussListRefreshHandler(DiscussListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		activity.refresh();
	}
}
