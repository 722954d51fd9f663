/*
 * Opens UserHomeActivity for the second user of the ranking list, using that user's id as
 * discussUserId. The listener is bound to the header's second-place avatar.
 */
package com.hh.loseface.content;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.activity.UserHomeActivity;
import entity.RankingUser;
import util.ActivityNavigator;

import java.util.List;

class SecondRankClickListener implements View.OnClickListener {
    /**outer class*/
    final RankListView rankListView;

    /**enclosed param*/
    private final List userList;

    SecondRankClickListener(RankListView rankListView, List userList) {
        this.rankListView = rankListView;
        this.userList = userList;
    }

    @Override
    public void onClick(View view) {
        // The header attaches this listener whatever the list size, so a list of fewer than two
        // users must make the tap do nothing instead of failing on get(1).
        if (userList.size() < 2) {
            return;
        }
        Intent intent = new Intent(rankListView.mContext, UserHomeActivity.class);
        intent.putExtra("discussUserId", ((RankingUser) userList.get(1)).userId);
        ActivityNavigator.start(rankListView.mContext, intent);
    }
}
