package com.hh.loseface.lib.refresh;

import android.view.View;

/**
 * Decides whether a pull may start and starts the refresh of a PtrFrameLayout.
 */
public interface PtrHandler {

	/** Whether pulling down now starts a pull-to-refresh instead of scrolling content. */
	boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

	/** The pull was released past the header: load, then call frame.onRefreshComplete(). */
	void onRefreshBegin(PtrFrameLayout frame);
}
