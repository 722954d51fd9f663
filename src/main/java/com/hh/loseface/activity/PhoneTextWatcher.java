/*
 * Rechecks both buttons that depend on the registration phone field whenever it is edited.
 */
package com.hh.loseface.activity;

import android.text.Editable;
import android.text.TextWatcher;

import util.StringUtils;

//手机号输入
class PhoneTextWatcher implements TextWatcher {
    final RegistActivity activity;

    PhoneTextWatcher(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The get-code button stays off while a countdown is running (pressSend true), even for a
        // valid number.
        activity.btn_get_code.setEnabled(StringUtils.isCellphone(s.toString()) && activity.pressSend == false);
        // Finish also needs a non-blank code, which is the same check CodeTextWatcher makes from
        // the code field's side.
        activity.btn_finish.setEnabled(StringUtils.isCellphone(s.toString()) && activity.edit_code.getText().toString().trim().length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
