/*
 * Re-checks the finish button on each edit of the text it watches, which it treats as the
 * verification code, and reads the phone number from mEtPhone.
 */
package com.hh.loseface.activity;

import android.text.Editable;
import android.text.TextWatcher;

import util.StringUtils;

/**
 * PhoneCheckActivity 的 验证码输入框 的 TextWatcher .
 */
class PhoneInputTextWatcher implements TextWatcher {

    PhoneInputTextWatcher(PhoneCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
        String phone = activity.mEtPhone.getText().toString().trim();
        // Finish is enabled only for a valid phone and a code that is not empty; s is not trimmed
        // here, so a code of spaces counts as filled.
        activity.mBtnFinish.setEnabled(StringUtils.isCellphone(phone)
                && s.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int arg1, int arg2,
            int arg3) {
    }

    @Override
    public void afterTextChanged(Editable arg0) {
    }

    private final PhoneCheckActivity activity;
}
