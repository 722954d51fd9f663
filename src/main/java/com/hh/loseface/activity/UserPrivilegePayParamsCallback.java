/*
 * Sets isRequestPayParams on both success and failure, which lets UserPrivilegeOpenClickListener
 * call openPrivilege. On success it keeps the buy id as a string and shows the pay dialog with the
 * price and the wallet parsed into a float.
 */
package com.hh.loseface.activity;

import app.net.RequestCallback;
import result.PayParamsResult;

class UserPrivilegePayParamsCallback implements RequestCallback<PayParamsResult> {
	
	final UserPrivilegeActivity activity;

	UserPrivilegePayParamsCallback(UserPrivilegeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(PayParamsResult t) {
		activity.isRequestPayParams = true;
		activity.accountBuyId = t.response.accountUserBuyId+"";
		activity.showPayDialog(t.response.price+"", Float.parseFloat(t.response.wallet+""));
	}

	@Override
	public void onFailure(String message) {
		activity.isRequestPayParams = true;
	}
}
