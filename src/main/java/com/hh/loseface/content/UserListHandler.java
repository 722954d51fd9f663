package com.hh.loseface.content;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.net.HandlerCodes;

import java.util.List;

class UserListHandler extends Handler {
	/**
	 * outer class
	 */
	final UserListView userListView;

	UserListHandler(UserListView userListView) {
		this.userListView = userListView;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// Unlike the search handlers, the list is cleared on refresh only when the new data is
		// non-empty, so an empty refresh keeps the old rows. The praise list is answered with
		// the same attention-list codes.
		case HandlerCodes.HANDLER_ATTENTIONLIST_SUCCESS:// 请求成功
			List typeModuleList = (List) msg.obj;
			if (typeModuleList != null && typeModuleList.size() > 0) {
				if (userListView.isRefresh)
					userListView.userList.clear();

				userListView.userList.addAll(typeModuleList);
				userListView.userListView.setHasMore(true);
				userListView.userListView.onBottomComplete();
			} else {
				if (userListView.isLoadMore) {
					userListView.userListView.setHasMore(false);
					userListView.userListView.onBottomComplete();
				}

				// Any empty result disables further loading, whether from a refresh or a
				// load-more.
				userListView.canLoadMore = false;
			}

			userListView.userAdapter.notifyDataSetChanged();

			// The empty view is attached only after a response, so it does not show while the
			// first request is loading.
			userListView.hasRequest = true;
			userListView.mLayoutLoading.setVisibility(View.GONE);
			userListView.userListView.setEmptyView(userListView.mTvEmptyView);

			break;
		// Only a failed load-more steps the page back and re-enables paging. A failed refresh just
		// hides the loading layout.
		case HandlerCodes.HANDLER_ATTENTIONLIST_FAIL: // 请求失败
			if (userListView.isLoadMore) {
				userListView.currentPage--;
				userListView.userListView.setHasMore(true);
				userListView.userListView.onBottomComplete();
			}

			userListView.mLayoutLoading.setVisibility(View.GONE);
			userListView.userListView.setEmptyView(userListView.mTvEmptyView);
			break;
		default:
			break;
		}
	}
}
