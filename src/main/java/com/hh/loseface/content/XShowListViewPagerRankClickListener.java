/*
 * Opens the rank list screen from XShowListViewPager only after UserInfoUtil.checkAndLogin returns
 * true; otherwise the tap does nothing here.
 */
package com.hh.loseface.content;

import android.app.Activity;
import android.view.View;

import com.hh.loseface.activity.RankListActivity;
import util.ActivityNavigator;
import util.UserInfoUtil;

class XShowListViewPagerRankClickListener implements View.OnClickListener {
    final XShowListViewPager xShowListViewPager;

    XShowListViewPagerRankClickListener(XShowListViewPager xShowListViewPager) {
        this.xShowListViewPager = xShowListViewPager;
    }

    public void onClick(View view) {
        // The context is cast to Activity, so the view must have been created with an Activity
        // context.
        if (UserInfoUtil.checkAndLogin((Activity) this.xShowListViewPager.mContext)) {
            ActivityNavigator.start(this.xShowListViewPager.mContext, RankListActivity.class);
        }
    }
}
