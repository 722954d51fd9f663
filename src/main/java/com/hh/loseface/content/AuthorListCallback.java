/*
 * Handles the reply to an author-list request by writing straight into the AuthorView's shared
 * fields. isRefresh decides whether old rows are cleared, and isLoadMore decides how an empty page
 * is reported. The adapter is created on the first success and refreshed after that.
 */
package com.hh.loseface.content;

import app.net.RequestCallback;
import com.hh.loseface.adapter.AuthorAdapter;
import entity.AuthorEntity;
import util.ToastUtils;

import java.util.List;

class AuthorListCallback implements RequestCallback<List<AuthorEntity>> {

	private final AuthorView authorView;

	AuthorListCallback(AuthorView authorView) {
		this.authorView = authorView;
	}

	@Override
	public void onSuccess(List<AuthorEntity> model) {
		// Marks the view as loaded on any success, even an empty one.
		authorView.isHasInit = true;
		if (authorView.isRefresh) {
			authorView.mData.clear();
		}
		if (model != null && model.size() > 0) {
			authorView.mData.addAll(model);
			authorView.completeHandler.sendEmptyMessage(0);
		} else {
			if (authorView.isLoadMore) {
				ToastUtils.showShort("没有更多数据了~");
				authorView.completeHandler.sendEmptyMessage(1);
			} else {
				authorView.completeHandler.sendEmptyMessage(0);
			}
		}

		if (authorView.mAdapter == null) {
			authorView.mAdapter = new AuthorAdapter(authorView.mContext, authorView.mData);
			authorView.mListview.setAdapter(authorView.mAdapter);

		} else {
			authorView.mAdapter.notifyDataSetChanged(authorView.mData);
		}

	}

	@Override
	public void onFailure(String message) {
		authorView.completeHandler.sendEmptyMessage(0);
		if (authorView.isLoadMore) {
			// A failed load-more steps the page counter back, so the failed page number is not
			// kept as if it had loaded.
			authorView.currentPage--;
		}

	}
}
