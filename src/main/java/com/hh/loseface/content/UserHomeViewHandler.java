/*
 * Takes the other user's info result from the message and fills UserhomeView with its userDetail
 * part; any message code other than the success code is ignored.
 */
package com.hh.loseface.content;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;

import entity.UserAllInfoEntity;

class UserHomeViewHandler extends Handler {
    final UserhomeView userHomeView;

    UserHomeViewHandler(UserhomeView userhomeView) {
        super();
        this.userHomeView = userhomeView;
    }

    public void handleMessage(Message message) {
        // The default case returns early, so only the success case falls through to the code after
        // the switch.
        switch (message.what) {
            default:
                return;
            case HandlerCodes.HANDLER_USER_OTHERINFO_SUCCESS:
        }
        this.userHomeView.userAllInfoEntity = ((UserAllInfoEntity) message.obj);
        this.userHomeView.userOtherInfoEntity = this.userHomeView.userAllInfoEntity.userDetail;
        this.userHomeView.initNetData(this.userHomeView.userOtherInfoEntity);
    }
}
