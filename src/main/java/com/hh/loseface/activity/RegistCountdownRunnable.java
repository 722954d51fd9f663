/*
 * Runs the countdown on the registration get-code button, showing the remaining seconds once per
 * second while pressSend is true. At zero, or once pressSend is cleared, it resets the count,
 * re-enables the button with its send-code label and stops. Unlike the recharge countdown, it
 * leaves the button background unchanged.
 */
package com.hh.loseface.activity;

import com.rongc.shzp.R;

//获取验证码倒计时
class RegistCountdownRunnable implements Runnable {
    int mParseTime;
    final  RegistActivity activity;

    RegistCountdownRunnable(RegistActivity activity) {
        this.activity = activity;
        // With SEND_MESSAGE_DELAY at 60 the first tick shows 59, the sixtieth shows 0, and the
        // next tick resets.
        mParseTime = activity.SEND_MESSAGE_DELAY;
    }

    @Override
    public void run() {
        // Clearing pressSend elsewhere ends the countdown on the next tick.
        if ( 0 < mParseTime && activity.pressSend == true) {
            mParseTime--;
            activity.btn_get_code.setText(mParseTime + activity.getResources().getString(R.string.second_later_send));
        } else {
            mParseTime = activity.SEND_MESSAGE_DELAY;
            activity.btn_get_code.setEnabled(true);
            activity.btn_get_code.setText(R.string.regist_send_code);
            activity.pressSend = false;
            return;
        }
        // Reschedules every 1000 ms while counting down.
        activity.btn_get_code.postDelayed(this, 1000);
    }
}
