/*
 * Opens UserHomeActivity for the third user of the ranking list, using that user's id as
 * discussUserId. The listener is bound to the header's third-place avatar.
 */
package com.hh.loseface.content;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.activity.UserHomeActivity;
import entity.RankingUser;
import util.ActivityNavigator;

import java.util.List;

class ThirdRankClickListener implements View.OnClickListener {
	/**outer class*/
	final RankListView rankListView;

	/**enclosed param*/
	private final List userList;

	ThirdRankClickListener(RankListView rankListView, List userList) {
		this.rankListView = rankListView;
		this.userList = userList;
	}

	@Override
	public void onClick(View view) {
		// With fewer than three users the header leaves the avatars at their defaults, so the tap
		// has to do nothing here.
		if (userList.size() < 3) {
			return;
		}
		Intent intent = new Intent(rankListView.mContext, UserHomeActivity.class);
		intent.putExtra("discussUserId", ((RankingUser) userList.get(2)).userId);
		ActivityNavigator.start(rankListView.mContext, intent);
	}
}
