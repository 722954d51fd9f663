/*
 * Acts only on menu item 0 of the circle home screen.
 */
package com.hh.loseface.activity;

import app.chat.ChatUtils;
import app.net.ApiClient;
import com.hh.loseface.widget.ActionMenu;

class CircleHomeMenuListener implements ActionMenu.MenuItemClickListener{
    private final CircleHomeActivity circleHomeActivity;

    CircleHomeMenuListener(CircleHomeActivity circleHomeActivity) {
        this.circleHomeActivity = circleHomeActivity;
    }
    @Override
    public void onMenuItemClick(int index) {
        if (index == 0) {
            // If the chat target is already known, sendMsg is set and a chat is opened with it.
            // Otherwise, if the circle is loaded, the account info for its userId is requested
            // through the activity handler. With neither set, the click does nothing.
            if (circleHomeActivity.userMsgEntity != null) {
                circleHomeActivity.sendMsg = true;
                ChatUtils.getinstance().sendMsgTo(circleHomeActivity, circleHomeActivity.userMsgEntity);
            } else if (circleHomeActivity.circleEntity != null) {
                ApiClient.requestUserAccountInfo(circleHomeActivity.handler, circleHomeActivity.circleEntity.userId);
            }
        }
    }
}
