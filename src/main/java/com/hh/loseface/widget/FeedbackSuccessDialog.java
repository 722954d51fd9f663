/*
 * Single-button confirm dialog whose title, message and button label come from string resources,
 * set through the three-argument init.
 */
package com.hh.loseface.widget;

import android.content.Context;

import com.hh.loseface.base.BaseConfirmDialog;
import com.rongc.shzp.R;

public class FeedbackSuccessDialog extends BaseConfirmDialog {
    public FeedbackSuccessDialog(Context context) {
        super(context);
        init(R.string.feedback, R.string.handSuccess, R.string.confirm);
    }
}
