/*
 * Enables the registration finish button only when the phone field holds a valid cellphone number
 * and the code field is not empty, and checks this again on every edit of the code field.
 */
package com.hh.loseface.activity;

import android.text.Editable;
import android.text.TextWatcher;

import util.StringUtils;

//验证码
class CodeTextWatcher implements TextWatcher {
    final RegistActivity activity;

    CodeTextWatcher(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String phone = activity.edit_phone.getText().toString().trim();
        // s is the code being typed, while the phone is read again from edit_phone on each call.
        activity.btn_finish.setEnabled(StringUtils.isCellphone(phone) && s.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
