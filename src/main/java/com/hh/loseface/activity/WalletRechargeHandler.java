/*
 * Handler for the recharge-order reply: on success it keeps the PaymentOrder and hands it to
 * AlipayHelper or WxPayUtil according to the order pay type in AppSettings; on failure it
 * dismisses any progress dialog and shows a toast.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;
import entity.PaymentOrder;
import util.AlipayHelper;
import util.AppSettings;
import util.ToastUtils;
import util.WxPayUtil;

class WalletRechargeHandler extends Handler {
    final WalletRechargeActivity activity;

    WalletRechargeHandler(WalletRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case HandlerCodes.HANDLER_RECHARGE_SUCCESS:
                activity.productPayEntity = (PaymentOrder) msg.obj;
                // Type 2 goes to AlipayHelper and type 1 to WxPayUtil; any other value starts no
                // payment, and the progress dialog is left open on this path.
                if (AppSettings.getOrderPayType() == 2) {
                    AlipayHelper.getInstance().requestOrder(activity, activity.productPayEntity);
                } else if (AppSettings.getOrderPayType() == 1) {
                    WxPayUtil.getInstance().requestOrder(activity, activity.productPayEntity);
                }
                break;
            case HandlerCodes.HANDLER_RECHARGE_FAIL:
                if (activity.progressDialog != null) {
                    activity.progressDialog.dismiss();
                }
                ToastUtils.showShort("获取订购信息失败");
                break;
        }

    }
}
