/*
 * Receives a picked birth date, shows it in the account screen's birth field, stores it on the
 * shared account entity and then pushes the profile update.
 */
package com.hh.loseface.activity;

import listener.OnItemSelectedListener;

class BirthSelectListener implements
        OnItemSelectedListener {
    final AccountSetActivity owner;

    BirthSelectListener(AccountSetActivity activity) {
        owner = activity;
    }


	@Override
	public void onselected(String date) {

		owner.tv_birth.setText(date);
		AccountSetActivity.userAccountEntity.birth = date;
		owner.updateUserInfo();
	}

}
