/*
 * Two-button listener for the dismiss-circle confirmation dialog: the second button sends the
 * dismiss request for the activity's circleEntity id, with the reply going to the activity
 * handler, then closes the dialog; the first button only closes it.
 */
package com.hh.loseface.activity;

import com.hh.loseface.widget.CircleDismissDialog;

import listener.DialogButtonListener;
import app.net.ApiClient;

class CircleDismissCallback implements DialogButtonListener {

    private final CircleDismissDialog circleDismissDialog;

    final CircleEditActivity activity;

    CircleDismissCallback(CircleEditActivity activity, CircleDismissDialog circleDismissDialog) {
        this.activity = activity;
        this.circleDismissDialog = circleDismissDialog;
    }

    @Override
    public void secondBtnClicked() {
        ApiClient.requestCircleDismiss(activity.handler, activity.circleEntity.id);
        circleDismissDialog.dismiss();
    }

    @Override
    public void firstBtnClicked() {
        circleDismissDialog.dismiss();
    }
}
