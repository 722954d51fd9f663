/*
 * Opens UserHomeActivity for the first user of the ranking list, using that user's id as
 * discussUserId. The listener is bound to the header's first-place avatar.
 */
package com.hh.loseface.content;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.activity.UserHomeActivity;
import entity.RankingUser;
import util.ActivityNavigator;

import java.util.List;

class FirstRankClickListener implements View.OnClickListener {
	/**outer class*/
	final RankListView rankListView;

	/**enclosed param*/
	private final List userList;

	FirstRankClickListener(RankListView rankListView, List userList) {
		this.rankListView = rankListView;
		this.userList = userList;
	}

	@Override
	public void onClick(View view) {
		// The header attaches this listener whatever the list size, so an empty list must make the
		// tap do nothing instead of failing on get(0).
		if (userList.size() < 1) {
			return;
		}
		Intent intent = new Intent(rankListView.mContext, UserHomeActivity.class);
		intent.putExtra("discussUserId", ((RankingUser) userList.get(0)).userId);
		ActivityNavigator.start(rankListView.mContext, intent);
	}
}
