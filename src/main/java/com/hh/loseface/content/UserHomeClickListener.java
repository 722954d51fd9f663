/*
 * Opens the home page of the ranking entry given at construction, passing its userId as
 * discussUserId. RankListView binds it to the viewer's own avatar in the header, and only when
 * userObject is present.
 */
package com.hh.loseface.content;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.activity.UserHomeActivity;
import entity.RankingUser;
import util.ActivityNavigator;

class UserHomeClickListener implements View.OnClickListener {
	/**outer class*/
	final RankListView rankListView;

	/**enclosed param*/
	private final RankingUser userRankInfoEntity;

	UserHomeClickListener(RankListView rankListView, RankingUser userRankInfoEntity) {
		this.rankListView = rankListView;
		this.userRankInfoEntity = userRankInfoEntity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(rankListView.mContext, UserHomeActivity.class);
		intent.putExtra("discussUserId", userRankInfoEntity.userId);
		ActivityNavigator.start(rankListView.mContext, intent);
	}
}
