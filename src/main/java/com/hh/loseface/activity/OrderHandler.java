package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;
import entity.PaymentOrder;
import entity.PurchaseOrder;
import util.AlipayHelper;
import util.ToastUtils;
import util.WxPayUtil;

/**
 * Shows the order once its info arrives, then hands the payment parameters to the chosen pay way.
 * The pay result itself comes back as an OrderStateEvent.
 */
class OrderHandler extends Handler {
	final ProductOrderActivity activity;

	OrderHandler(ProductOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case HandlerCodes.HANDLER_ORDERDETAIL_SUCCESS: // order info received
				activity.setViewData((PurchaseOrder) msg.obj);
				break;
			case HandlerCodes.HANDLER_ORDERDETAIL_FAIL:
				ToastUtils.showShortError("获取订单信息失败", msg);
				break;
			case HandlerCodes.HANDLER_GETPAYPARAMETER_SUCCESS: // payment parameters received: 1 is weixin, 2 is alipay
				PaymentOrder payOrder = (PaymentOrder) msg.obj;
				if (activity.payType == 1) {
					WxPayUtil.getInstance().requestOrder(activity, payOrder);
				} else {
					AlipayHelper.getInstance().requestOrder(activity, payOrder);
				}
				break;
			case HandlerCodes.HANDLER_GETPAYPARAMETER_FAIL:
				if (activity.progressDialog != null) {
					activity.progressDialog.dismiss();
				}
				ToastUtils.showShort("获取支付信息失败");
				break;
		}
	}
}
