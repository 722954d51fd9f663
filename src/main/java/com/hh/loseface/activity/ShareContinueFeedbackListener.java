/*
 * Handles the buttons of the share feedback dialog: the first closes the dialog, and the second
 * opens FeedbackActivity and leaves the dialog as it is.
 */
package com.hh.loseface.activity;

import listener.DialogButtonListener;
import util.ActivityNavigator;

class ShareContinueFeedbackListener implements DialogButtonListener {
    
    final ShareContinueShareListener listener;
    
    ShareContinueFeedbackListener(ShareContinueShareListener listener) {
        super();
        this.listener = listener;
    }
    
    @Override
    public void firstBtnClicked() {
        listener.activity.shareFeedbackDialog.dismiss();
    }
    
    @Override
    public void secondBtnClicked() {
        ActivityNavigator.start(listener.activity, FeedbackActivity.class);
    }
}
