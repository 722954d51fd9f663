/*
 * Handler for the profile-update reply sent after editing the signature. On success it caches the
 * signature locally, posts a user-info refresh event, closes the keyboard and finishes the screen;
 * on failure it shows the bad-network string.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import com.rongc.shzp.R;

import app.event.EventPoster;
import app.net.HandlerCodes;
import util.ActivityNavigator;
import util.ToastUtils;
import util.UserInfoUtil;

class ChangeSignatureHandler extends Handler {
    final ChangeSignatureActivity activity;

    ChangeSignatureHandler(ChangeSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case HandlerCodes.HANDLER_UPDATEUSER_SUCCESS:
                // Saved from userAccountEntity, so the activity must have put the new signature
                // there before sending the request.
                UserInfoUtil.saveStringUserInfo("signature", activity.userAccountEntity.signature);
                EventPoster.postRefreshUserInfo(true);
                activity.closeKeyboard(activity.edit_introduce);
                ActivityNavigator.finish(activity);
                break;
            case HandlerCodes.HANDLER_UPDATEUSER_FAIL:
                ToastUtils.show(activity.getResources().getString(R.string.bad_network), 100);
                break;
        }
    }
}
