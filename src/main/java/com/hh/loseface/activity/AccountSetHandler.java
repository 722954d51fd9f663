/*
 * Handles messages for the account settings screen, and acts only on HANDLER_UPDATEUSER_SUCCESS.
 * For that message it stores the returned account in the activity's static field, passes it to
 * UserInfoUtil.parseUserInfo, posts a user info refresh event and redraws the screen from it.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.event.EventPoster;
import app.net.HandlerCodes;
import entity.UserAccountEntity;
import util.UserInfoUtil;

class AccountSetHandler extends Handler{
    private final AccountSetActivity accountSetActivity;

    AccountSetHandler(AccountSetActivity accountSetActivity) {
        this.accountSetActivity = accountSetActivity;
    }
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case HandlerCodes.HANDLER_UPDATEUSER_SUCCESS:
                // The static field is set first, so the parse step and initData both read the new
                // account rather than the old one.
                AccountSetActivity.userAccountEntity = (UserAccountEntity) msg.obj;
                UserInfoUtil.parseUserInfo(AccountSetActivity.userAccountEntity);

                EventPoster.postRefreshUserInfo(true);

                accountSetActivity.initData(AccountSetActivity.userAccountEntity);
                break;
        }
    }
}
