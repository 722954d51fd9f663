/*
 * Runs the countdown before another verification code can be requested on the recharge screen.
 * While pressSend stays true it lowers the count and updates btn_get_code once per second. At
 * zero, or once pressSend is cleared, it resets the count, re-enables the button, restores its
 * label and background, and stops rescheduling.
 */
package com.hh.loseface.activity;

import com.rongc.shzp.R;

//获取验证码的倒计时
class CodeCountdownRunnable implements Runnable {
    int mParseTime;
    final RechargePhoneActivity activity;

    CodeCountdownRunnable(RechargePhoneActivity activity) {
        this.activity = activity;
        // The count starts at SEND_MESSAGE_DELAY. With a delay of 60 the first tick shows 59, and
        // the tick after 0 resets everything.
        mParseTime = activity.SEND_MESSAGE_DELAY;
    }

    @Override
    public void run() {
        // Clearing pressSend elsewhere ends the countdown on the next tick.
        if (0 < mParseTime && activity.pressSend == true) {
            mParseTime--;
            activity.btn_get_code.setText(mParseTime + activity.getResources().getString(R.string.second_later_send));
        } else {
            mParseTime = activity.SEND_MESSAGE_DELAY;
            activity.btn_get_code.setEnabled(true);
            activity.btn_get_code.setText(R.string.regist_send_code);
            activity.btn_get_code.setBackgroundResource((R.drawable.rose_btn));
            activity.pressSend = false;
            return;
        }
        // Reschedules itself every 1000 ms while counting down.
        activity.btn_get_code.postDelayed(this, 1000);
    }
}
