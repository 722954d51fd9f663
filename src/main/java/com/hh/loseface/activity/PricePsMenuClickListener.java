/*
 * Opens one of two user screens from the action menu, each only after UserInfoUtil.checkAndLogin
 * returns true for the activity.
 */
package com.hh.loseface.activity;

import com.hh.loseface.widget.ActionMenu.MenuItemClickListener;

import util.ActivityNavigator;
import util.UserInfoUtil;

/**
 * PricePsActivity 的菜单监听.
 */
class PricePsMenuClickListener implements MenuItemClickListener {
    @Override
    public void onMenuItemClick(int index) {
        // The image memory cache is cleared on every menu click, including indexes that open
        // nothing.
        activity.imageLoader.clearMemoryCache();
        switch (index) {
            case 0:
                // When checkAndLogin returns false nothing starts here; index 0 opens
                // UserPricePsActivity and index 1 opens UserPsActivity.
                if (UserInfoUtil
                        .checkAndLogin(activity)) {
                    ActivityNavigator.start(activity,
                            UserPricePsActivity.class);
                }
                break;
            case 1:
                if (UserInfoUtil
                        .checkAndLogin(activity)) {
                    ActivityNavigator.start(activity,
                            UserPsActivity.class);
                }
                break;

            default:
                break;
        }
    }

    PricePsMenuClickListener(PricePsActivity activity) {
        this.activity = activity;
    }

    private final PricePsActivity activity;
}
