/*
 * Runs when a dialog it is attached to closes and sets the publish state from login status. If the
 * login dialog is no longer showing and nobody is logged in, it calls showPublicState(true, false,
 * "", 0); otherwise it reports that publishing failed for want of a login.
 */
package com.hh.loseface.activity;

import android.content.DialogInterface;
import util.LoginManager;

class ShareContinueDismissListener implements DialogInterface.OnDismissListener {
    
    final ShareContinueActivity activity;
    
    ShareContinueDismissListener(ShareContinueActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onDismiss(DialogInterface arg0) {
        if (!activity.shareLoginDialog.isShowing() && !LoginManager.getinstance().hasLogin()) {
            activity.showPublicState(true, false, "", 0);
        } else {
            activity.showPublicState(false, false, "发布失败,未登录！", 0);
        }
    }
}
