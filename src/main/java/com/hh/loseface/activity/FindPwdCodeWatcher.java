/*
 * Watches the verification-code field on the password-recovery screen and recomputes the finish
 * button on each change, enabling it only while the trimmed phone text is a valid cellphone number
 * and the code is non-empty.
 */
package com.hh.loseface.activity;

import android.text.Editable;
import android.text.TextWatcher;

import util.StringUtils;

class FindPwdCodeWatcher implements TextWatcher {
    final FindPwdActivity owner;

    FindPwdCodeWatcher(FindPwdActivity activity) {
        owner = activity;
    }

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	    String phone = owner.edit_phone.getText().toString().trim();
        // The phone watcher applies the same test from the other field, so the button reflects
        // both fields whichever one changed last.
        owner.btn_finish.setEnabled(StringUtils.isCellphone(phone) && s.length() > 0);
	}

}
