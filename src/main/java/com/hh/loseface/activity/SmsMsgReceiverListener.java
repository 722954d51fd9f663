/*
 * Puts a verification code handed to receive into the recharge screen's code field.
 */
package com.hh.loseface.activity;

import listener.CodeReceiver;

//获取验证码
class SmsMsgReceiverListener implements CodeReceiver {
    final RechargePhoneActivity activity;

    SmsMsgReceiverListener(RechargePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void receive(String code) {
        activity.edit_code.setText(code);
    }

}
