/*
 * Network results for the comment list arrive here and act directly on DiscussListActivity's
 * fields: its list, paging flags, adapter and the two refresh widgets.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;
import entity.DiscussEntity;
import util.ToastUtils;

import java.util.List;

/**
 * Pages of comments (1061) fill DiscussListActivity; a sent comment (1055) or reply (1063)
 * reloads the first page.
 */
class DiscussListHandler extends Handler {
	final DiscussListActivity activity;

	DiscussListHandler(DiscussListActivity activity) {
		this.activity = activity;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case HandlerCodes.HANDLER_DISCUSS_MORELIST_SUCCESS:
				List<DiscussEntity> page = (List<DiscussEntity>) msg.obj;
				// A pull-to-refresh replaces the list, so old comments are dropped before the new
				// page is added; a load-more appends to them.
				if (activity.isRefresh) {
					activity.discussList.clear();
				}
				// A null or empty page means there are no further pages. On a load-more,
				// currentPage steps back, for example from 3 to 2, so the next load asks for page
				// 3 again.
				boolean hasMore = page != null && page.size() > 0;
				if (hasMore) {
					activity.discussList.addAll(page);
				} else if (activity.isLoadMore) {
					activity.currentPage--;
				}
				// Both widgets are told the load ended whether or not comments came, so neither
				// one keeps spinning.
				activity.adapter.notifyDataSetChanged();
				activity.mRefreshView.onRefreshComplete();
				activity.discussListView.setHasMore(hasMore);
				activity.discussListView.onBottomComplete();
				break;
			case HandlerCodes.HANDLER_DISCUSS_MORELIST_FAIL:
				if (activity.isLoadMore) {
					activity.currentPage--;
				}
				activity.mRefreshView.onRefreshComplete();
				activity.discussListView.onBottomComplete();
				break;
			case HandlerCodes.HANDLER_DISCUSS_PRODUCT_SUCCESS:
			case HandlerCodes.HANDLER_DISCUSS_REPLY_SUCCESS:
				ToastUtils.showShort("评论成功");
				// Reloading the first page makes the new comment appear in the list.
				activity.refresh();
				break;
			case HandlerCodes.HANDLER_DISCUSS_PRODUCT_FAIL:
			case HandlerCodes.HANDLER_DISCUSS_REPLY_FAIL:
				ToastUtils.showShortError("评论失败", msg);
				break;
		}
	}
}
