/*
 * Menu listener on the red-packet screen: item 0 opens XXiuStoreActivity, item 1 opens the "help6"
 * help page through BannerManager; other positions do nothing.
 */
package com.hh.loseface.activity;

import com.hh.loseface.widget.ActionMenu;

import util.ActivityNavigator;
import util.BannerManager;

class RedPacketMenuClickListener implements ActionMenu.MenuItemClickListener {
    final UserRedPacketActivity activity;

    RedPacketMenuClickListener(UserRedPacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuItemClick(int position) {
        switch (position) {
            case 0:
                ActivityNavigator.start(activity, XXiuStoreActivity.class);
                break;
            case 1:
                BannerManager.getInstance().skipToHelp(activity, "help6");
                break;
        }
    }
}
