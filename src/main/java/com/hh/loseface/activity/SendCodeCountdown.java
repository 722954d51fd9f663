/*
 * Counts down the resend delay on the password-recovery send-code button, reposting itself every
 * second until the time runs out or pressSend is cleared, then restores the button.
 */
package com.hh.loseface.activity;

import com.rongc.shzp.R;

class SendCodeCountdown implements Runnable {
    final FindPwdActivity owner;

    SendCodeCountdown(FindPwdActivity activity) {
        owner = activity;
        mParseTime = activity.SEND_MESSAGE_DELAY;
    }

    int mParseTime;

    @Override
    public void run() {
        // With a delay of 3, successive runs show 2, 1 and 0, and the fourth run resets the
        // counter, re-enables the button and stops.
        if (mParseTime > 0 && owner.pressSend) {
            mParseTime--;
            owner.btn_get_code.setText(mParseTime
                    + owner.getResources().getString(R.string.second_later_send));
        } else {
            mParseTime = owner.SEND_MESSAGE_DELAY;
            owner.btn_get_code.setEnabled(true);
            owner.btn_get_code.setText(R.string.regist_send_code);
            owner.pressSend = false;
            return;
        }
        owner.btn_get_code.postDelayed(this, 1000);
    }
}
