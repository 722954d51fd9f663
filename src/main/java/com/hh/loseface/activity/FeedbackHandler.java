/*
 * Handles messages posted for the feedback screen, and only HANDLER_FEEDBACK_SUCCESS is acted on.
 * It records the sent state through AppSettings.setFeedBackState(true) and builds a
 * FeedbackSuccessDialog whose buttons close the activity. Other codes are ignored.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;
import util.AppSettings;
import com.hh.loseface.widget.FeedbackSuccessDialog;

class FeedbackHandler extends Handler {
    final FeedbackActivity activity;

    FeedbackHandler(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case HandlerCodes.HANDLER_FEEDBACK_SUCCESS:
                //提交成功
                AppSettings.setFeedBackState(true);
                FeedbackSuccessDialog feedbackDialog = new FeedbackSuccessDialog(activity);
                feedbackDialog.setOnCheckedListener(new FeedbackDialogListener(this,feedbackDialog));
                break;
        }

    }

}
