/*
 * When the confirm dialog is accepted, passes the adapter's checked items to deleteMyPs; if there
 * is no adapter yet, nothing happens.
 */
package com.hh.loseface.activity;

import java.util.List;

import com.hh.loseface.widget.ConfirmDialog;

class UserPricePsCheckListener implements ConfirmDialog.ConfirmListener {
	
	final UserPricePsActivity activity;

	UserPricePsCheckListener(UserPricePsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void checkClick() {
		if (activity.adapter != null) {
			List<String> list = activity.adapter.getCheckResult();
			activity.deleteMyPs(list);
		}
	}
}
