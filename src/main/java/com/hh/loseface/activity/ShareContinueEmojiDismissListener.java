/*
 * Clears the shared AppConfig.resourceEntities when the emoji grid closes, so the next share
 * success no longer takes the emoji branch in ShareContinueShareListener.
 */
package com.hh.loseface.activity;

import android.content.DialogInterface;
import com.hh.loseface.AppConfig;

class ShareContinueEmojiDismissListener implements DialogInterface.OnDismissListener {
    
    final ShareContinueShareListener listener;
    
    ShareContinueEmojiDismissListener(ShareContinueShareListener listener) {
        super();
        this.listener = listener;
    }
    
    @Override
    public void onDismiss(DialogInterface dialog) {
        AppConfig.resourceEntities.clear();
    }
}
