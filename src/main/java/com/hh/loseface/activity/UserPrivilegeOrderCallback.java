/*
 * Sends a created payment order on according to payType, and shows a toast built from openStr if
 * the order fails.
 */
package com.hh.loseface.activity;

import app.event.EventPoster;
import app.net.RequestCallback;
import entity.PaymentOrder;
import util.AlipayHelper;
import util.AppConstants;
import util.ToastUtils;
import util.WxPayUtil;

class UserPrivilegeOrderCallback implements RequestCallback<PaymentOrder> {
	
	final UserPrivilegeActivity activity;
	private final int payType;

	UserPrivilegeOrderCallback(UserPrivilegeActivity activity, int payType) {
		this.activity = activity;
		this.payType = payType;
	}

	@Override
	public void onSuccess(PaymentOrder t) {
		// Types 2 and 4 go to AlipayHelper and types 1 and 5 to WxPayUtil. Any other value
		// finishes here at once: it closes the pay dialog, reloads data, posts a privilege-check
		// refresh and shows the dialog.
		if (payType == 2 || payType == 4) {
			AlipayHelper.getInstance().requestOrder(activity, t);
		} else if (payType == 1 || payType == 5) {
			WxPayUtil.getInstance().requestOrder(activity, t);
		} else {
			// other pay types complete without a third-party payment step
			if (activity.orderWayDialog != null) {
				activity.orderWayDialog.dismiss();
			}
			activity.requestData(false);
			EventPoster.postCommonRefresh(AppConstants.RefreshCode.refreshCheckIsPrivilege);
			activity.showDialog();
		}
	}

	@Override
	public void onFailure(String message) {
		ToastUtils.show(activity.openStr+"失败");
	}
}
