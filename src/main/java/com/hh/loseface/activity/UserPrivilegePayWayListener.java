/*
 * When a pay way is chosen, requests pay parameters through getPayParams for the stored
 * accountBuyId and the chosen payType.
 */
package com.hh.loseface.activity;

import com.hh.loseface.widget.PayWayDialog;

class UserPrivilegePayWayListener implements PayWayDialog.PayWayChoosedListener {
	
	final UserPrivilegeActivity activity;

	UserPrivilegePayWayListener(UserPrivilegeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void payWayChoosed(int payType, float price) {
		activity.getPayParams(activity.accountBuyId, payType);
	}

}
