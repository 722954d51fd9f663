/*
 * Follows a label on click. If the user's followed labels already contain this name, a short toast
 * is shown; otherwise an add request is sent with the view's handler.
 */
package com.hh.loseface.content;

import android.view.View;

import java.util.Arrays;

import entity.LabelSummary;
import app.net.ApiClient;
import util.ToastUtils;

class LabelAddClickListener implements View.OnClickListener {
    final LabelAdapter adapter;
    private final LabelSummary labelSummary;

    LabelAddClickListener(LabelAdapter adapter, LabelSummary labelSummary) {
        this.adapter = adapter;
        this.labelSummary = labelSummary;
    }

    @Override
    public void onClick(View v) {
        // With no userBean the check is skipped and the request is sent.
        if (null != adapter.labelShowView.userBean
                && Arrays.asList(adapter.labelShowView.userBean.getAttentionLabels()).contains(labelSummary.labelName)) {
            ToastUtils.showShort("\u4f60\u5df2\u5173\u6ce8\u8fc7\u8be5\u6807\u7b7e");
        } else {
            ApiClient.requestAddLaber(adapter.labelShowView.handler, labelSummary.labelName);
        }
    }
}
