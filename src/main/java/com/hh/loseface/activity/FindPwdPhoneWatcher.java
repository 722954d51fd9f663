/*
 * Watches the phone field on the password-recovery screen and re-evaluates both buttons each time
 * its text changes.
 */
package com.hh.loseface.activity;

import android.text.Editable;
import android.text.TextWatcher;

import util.StringUtils;

class FindPwdPhoneWatcher implements TextWatcher {
    final FindPwdActivity owner;

    FindPwdPhoneWatcher(FindPwdActivity activity) {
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
        boolean enable = StringUtils.isCellphone(s.toString());
        // A valid number is not enough here: the send-code button stays disabled while pressSend
        // is set, that is, during a running countdown.
        owner.btn_get_code.setEnabled(enable && !owner.pressSend);
        // Finish also needs a non-empty trimmed code.
        owner.btn_finish.setEnabled(enable && owner.edit_code.getText().toString().trim().length() > 0);
    }

}
