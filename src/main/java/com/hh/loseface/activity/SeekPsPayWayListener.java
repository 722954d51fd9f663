/*
 * Handles the pay-way choice from the dialog shown after the balance lookup: records payType,
 * requests payment parameters for the created order, shows progress and closes the dialog.
 */
package com.hh.loseface.activity;

import com.hh.loseface.widget.PayWayDialog;
import app.net.ApiClient;

class SeekPsPayWayListener implements PayWayDialog.PayWayChoosedListener {
    
    final SeekPsHandler handler;
    private final PayWayDialog  orderWayDialog;
    
    SeekPsPayWayListener(SeekPsHandler handler, PayWayDialog orderWayDialog) {
        super();
        this.handler = handler;
        this.orderWayDialog = orderWayDialog;
    }
    
    @Override
    public void payWayChoosed(int payType, float needPayMoney) {
        // payType must be stored before the request, because SeekPsHandler switches on it when the
        // parameters arrive.
        handler.activity.payType = payType;
        ApiClient.requestPayParameter(handler.activity.handler, handler.activity.accountBuyId, payType);
        if (handler.activity.progressDialog != null) {
            handler.activity.progressDialog.show();
        }
        orderWayDialog.dismiss();
    }
}
