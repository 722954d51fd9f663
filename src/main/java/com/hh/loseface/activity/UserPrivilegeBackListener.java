/*
 * When the privilege success dialog's back button is pressed, closes the privilege screen through
 * ActivityNavigator.
 */
package com.hh.loseface.activity;

import util.ActivityNavigator;
import com.hh.loseface.widget.PrivilegeSuccessDialog;

class UserPrivilegeBackListener implements PrivilegeSuccessDialog.BackClickListener {
	
	final UserPrivilegeActivity activity;

	UserPrivilegeBackListener(UserPrivilegeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBackClick() {
		ActivityNavigator.finish(activity);
	}

}
