/*
 * Handles the buttons of the feedback-success dialog. Both buttons do the same thing: they dismiss
 * the dialog and finish the feedback activity through ActivityNavigator, which they reach through
 * the owning FeedbackHandler.
 */
package com.hh.loseface.activity;

import util.ActivityNavigator;
import com.hh.loseface.widget.FeedbackSuccessDialog;

class FeedbackDialogListener implements listener.DialogButtonListener {
    final FeedbackHandler handler;
    private final FeedbackSuccessDialog feedbackDialog;

    FeedbackDialogListener(FeedbackHandler handler, FeedbackSuccessDialog feedbackDialog) {
        this.handler = handler;
        this.feedbackDialog = feedbackDialog;
    }

    @Override
    public void firstBtnClicked() {
        feedbackDialog.dismiss();
        ActivityNavigator.finish(handler.activity);
    }

    @Override
    public void secondBtnClicked() {
        feedbackDialog.dismiss();
        ActivityNavigator.finish(handler.activity);
    }
}
