/*
 * Handles the tailor screen's action menu: index 0 opens the user's orders once checkAndLogin
 * passes, index 1 opens help content through BannerManager, and other indexes do nothing.
 */
package com.hh.loseface.activity;

import com.hh.loseface.widget.ActionMenu.MenuItemClickListener;

import util.ActivityNavigator;
import util.BannerManager;
import util.UserInfoUtil;

/**
 * PersonalTailorActivity 的菜单的点击处理.
 */
class TailorMenuClickListener implements MenuItemClickListener {

    TailorMenuClickListener(PersonalTailorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuItemClick(int index) {
        switch (index) {
            case 0:
                if (UserInfoUtil.checkAndLogin(activity)) {
                    ActivityNavigator.start(activity, UserOrderActivity.class);
                }
                break;
            case 1:
                // The "help2" key is passed as is to skipToHelp; unlike index 0, this item does
                // not check login.
                BannerManager.getInstance().skipToHelp(activity, "help2");
                break;
            default:
                break;
        }
    }

    private final PersonalTailorActivity activity;
}
