/*
 * Unfollows a label: on click it sends a delete request with the view's handler, using the bound
 * TextView's current text as the label name, so that text must be exactly the label.
 */
package com.hh.loseface.content;

import android.view.View;
import android.widget.TextView;

import app.net.ApiClient;

class LabelDeleteClickListener implements View.OnClickListener {
    final LabelShowView labelShowView;
    private final TextView textView;

    LabelDeleteClickListener(LabelShowView labelShowView, TextView textView) {
        this.labelShowView = labelShowView;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        ApiClient.requestDeleteLaber(labelShowView.handler, textView
                .getText().toString());
    }
}
