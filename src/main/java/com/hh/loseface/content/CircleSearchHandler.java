/*
 * Applies circle search results to a CircleSearchView. circleList is rebuilt from up to three
 * sections: created, followed, then all circles. The adapter is told where each section begins. A
 * failure only ends the refresh.
 */
package com.hh.loseface.content;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;

import entity.CircleListEntity;
import util.ToastUtils;

class CircleSearchHandler extends Handler {

	private final CircleSearchView circleSearchView;

	CircleSearchHandler(CircleSearchView circleSearchView) {
		this.circleSearchView = circleSearchView;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case HandlerCodes.HANDLER_CIRCLE_SEARCH_SUCCESS:
			circleSearchView.mRefreshView.onRefreshComplete();
			circleSearchView.circleListEntity = (CircleListEntity) msg.obj;
			// Clearing first makes each reply replace the previous search instead of adding to it.
			circleSearchView.circleList.clear();
			if (circleSearchView.circleListEntity.list != null) {
				if (circleSearchView.circleListEntity.list.size() > 0) {
					circleSearchView.circleList.addAll(circleSearchView.circleListEntity.list);
					circleSearchView.adapter.setCreateTypeIndex(0);
				} else {
					circleSearchView.adapter.setCreateTypeIndex(-1);
				}
			} else {
				// A missing or empty section gets index -1, and a non-empty one gets the list size
				// as it was just before its rows are added.
				circleSearchView.adapter.setCreateTypeIndex(-1);
			}

			if (circleSearchView.circleListEntity.followList != null) {
				if (circleSearchView.circleListEntity.followList.size() > 0) {
					circleSearchView.adapter.setAddTypeIndex(circleSearchView.circleList.size());
					circleSearchView.circleList.addAll(circleSearchView.circleListEntity.followList);
				} else {
					circleSearchView.adapter.setAddTypeIndex(-1);
				}
			} else {
				circleSearchView.adapter.setAddTypeIndex(-1);
			}

			if (circleSearchView.circleListEntity.alllist != null) {
				if (circleSearchView.circleListEntity.alllist.size() > 0) {
					// For example, 2 created and 3 followed circles put the followed section at 2
					// and the all section at 5.
					circleSearchView.adapter.setAllTypeIndex(circleSearchView.circleList.size());
					circleSearchView.circleList.addAll(circleSearchView.circleListEntity.alllist);
				} else {
					circleSearchView.adapter.setAllTypeIndex(-1);
				}
			} else {
				circleSearchView.adapter.setAllTypeIndex(-1);
			}

			if (circleSearchView.circleList != null && circleSearchView.circleList.size() == 0) {
				// When all three sections are empty, a toast that quotes keyWords says nothing
				// matched.
				ToastUtils.showShort("亲，没有搜索到“" + circleSearchView.keyWords + "”相关兴趣圈");
			}
			circleSearchView.adapter.notifyDataSetChanged();
			break;
		case HandlerCodes.HANDLER_CIRCLE_SEARCH_FAIL:
			circleSearchView.mRefreshView.onRefreshComplete();
			break;
		}
	}
}
