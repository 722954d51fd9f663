package com.hh.loseface.content;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;

import entity.RankingInfo;

/**
 * Fills RankListView with the response and attaches the header, footer and adapter.
 */
class RankListHandler extends Handler {
	/**outer class*/
	final RankListView rankListView;

	RankListHandler(RankListView rankListView) {
		this.rankListView = rankListView;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			// On code 1137 the data is stored before the header is built, and header
			// and footer are added before setAdapter, as older ListView versions require.
			case HandlerCodes.HANDLER_RANKLIST_SUCCESS:
				rankListView.hasInited = true;
				rankListView.rankListEntity = (RankingInfo) msg.obj;
				rankListView.rankAdapter = rankListView.new RankAdapter();
				
				rankListView.initHeadView(rankListView.headView,
						rankListView.rankListEntity);
				rankListView.initFooterView(rankListView.footView,
						rankListView.rankListEntity);
				rankListView.listView.addHeaderView(rankListView.headView);
				rankListView.listView.addFooterView(rankListView.footView);
				rankListView.listView.setAdapter(rankListView.rankAdapter);
				break;
			// A failed load is asked for again at the next init.
			case HandlerCodes.HANDLER_RANKLIST_FAIL:
				rankListView.headView = null;
				break;
			default:
				break;
		}
	}
}
