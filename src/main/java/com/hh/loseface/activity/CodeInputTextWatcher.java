/*
 * Re-evaluates PhoneCheckActivity's send-code and finish buttons on each edit of the text it
 * watches, which it treats as the phone number.
 */
package com.hh.loseface.activity;

import android.text.Editable;
import android.text.TextWatcher;

import util.StringUtils;

/**
 * PhoneCheckActivity 的 手机号输入框的 TextWatcher.
 */
class CodeInputTextWatcher implements TextWatcher {

    CodeInputTextWatcher(PhoneCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
        // The send button stays off while pressSend is set, so edits during a countdown cannot
        // re-enable it.
        activity.mBtnCode.setEnabled(StringUtils.isCellphone(s.toString())
                && !activity.pressSend);
        // Finish needs a valid phone number here and a code that is not blank, since the code
        // field is trimmed and a code of only spaces counts as empty.
        activity.mBtnFinish.setEnabled(StringUtils
                .isCellphone(s.toString())
                && activity.mEtCode.getText().toString().trim()
                        .length() > 0);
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
