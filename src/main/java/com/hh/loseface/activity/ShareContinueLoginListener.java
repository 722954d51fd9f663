/*
 * Handles the buttons of the share login prompt: the first closes the prompt and starts the login
 * UI with a ShareContinueLoginCallback, which uploads once login succeeds; the second does
 * nothing.
 */
package com.hh.loseface.activity;

import listener.DialogButtonListener;
import util.LoginManager;

class ShareContinueLoginListener implements DialogButtonListener {
    
    final ShareContinueActivity activity;
    
    ShareContinueLoginListener(ShareContinueActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void firstBtnClicked() {
        activity.shareLoginDialog.dismiss();
        LoginManager.getinstance().loginWithUi(activity, new ShareContinueLoginCallback(this));
    }
    
    @Override
    public void secondBtnClicked() {
    
    }
}
