/*
 * Merges user search results into SearchUserList.userLists, clearing the list first on a refresh
 * and appending on a load-more. It then signals completeHandler, updates XShowAdapter and sets
 * hasInited.
 */
package com.hh.loseface.content;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;

import util.ToastUtils;

import java.util.List;

class SearchUserHandler extends Handler {
	/**outer class*/
	final SearchUserList searchUserList;

	SearchUserHandler(SearchUserList searchUserList) {
		this.searchUserList = searchUserList;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {

		case HandlerCodes.HANDLER_USER_SUCCESS: // 请求成功
			List typeModuleList = (List) msg.obj;
			if (searchUserList.isRefresh)
				searchUserList.userLists.clear();

			if (typeModuleList != null && typeModuleList.size() > 0) {
				searchUserList.userLists.addAll(typeModuleList);
				searchUserList.completeHandler.sendEmptyMessage(0);
			} else {
				if (searchUserList.isLoadMore) {
					ToastUtils.showShort("没有更多数据了~");
					// Code 1 is sent only for an empty load-more, and it switches paging off. An
					// empty first page sends 0.
					searchUserList.completeHandler.sendEmptyMessage(1);
				} else {
					ToastUtils.showShort("还没相关作者哦");
					searchUserList.completeHandler.sendEmptyMessage(0);
				}
			}

			searchUserList.XShowAdapter.notifyDataSetChanged();

			searchUserList.hasInited = true;
			break;
		case HandlerCodes.HANDLER_USER_FAIL: // 请求失败
			searchUserList.completeHandler.sendEmptyMessage(0);

			if (searchUserList.isLoadMore)
				searchUserList.currentPage--;

			break;

		default:
			break;
		}
	}
}
