/*
 * Click target for one ranking row below the top three. It opens UserHomeActivity with the id of
 * the user that RankAdapter bound when it created this listener.
 */
package com.hh.loseface.content;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.activity.UserHomeActivity;
import entity.RankingUser;
import util.ActivityNavigator;

class RankItemClickListener implements View.OnClickListener {
	/**outer class*/
	final RankListView rankListView;

	/**enclosed param*/
	private final RankingUser userRankInfoEntity;

	RankItemClickListener(RankListView rankListView, RankingUser userRankInfoEntity) {
		this.rankListView = rankListView;
		this.userRankInfoEntity = userRankInfoEntity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(rankListView.mContext,
				UserHomeActivity.class);
		// getView creates a new listener on every bind, so a recycled row always opens the user it
		// currently shows.
		intent.putExtra("discussUserId", userRankInfoEntity.userId);
		ActivityNavigator.start(rankListView.mContext, intent);
	}
}
