package com.hh.loseface.lib.refresh;

import android.view.View;
import android.widget.AbsListView;

/**
 * A handler that lets the pull start once the content is scrolled to its top.
 */
public abstract class PtrDefaultHandler implements PtrHandler {

	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
		return checkContentCanBePulledDown(frame, content, header);
	}

	/** True when content cannot scroll further up. */
	public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
		if (content instanceof AbsListView) {
			AbsListView list = (AbsListView) content;
			return list.getChildCount() == 0 || list.getFirstVisiblePosition() == 0
					&& list.getChildAt(0).getTop() >= list.getPaddingTop();
		}
		return !content.canScrollVertically(-1);
	}
}
