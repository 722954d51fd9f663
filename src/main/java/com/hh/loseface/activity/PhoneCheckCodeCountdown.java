/*
 * Counts the send-code button down by one step per second while pressSend is set, then restores
 * the button's label and enabled state and clears pressSend.
 */
package com.hh.loseface.activity;

import com.rongc.shzp.R;

/**
 * PhoneCheckActivity 的 发送验证码 的 倒计时任务.
 */
class PhoneCheckCodeCountdown implements Runnable {
    PhoneCheckCodeCountdown(PhoneCheckActivity activity) {
        this.activity = activity;
        // Starts from the activity's SEND_MESSAGE_DELAY and is reset to it when the countdown
        // ends.
        mParseTime = activity.SEND_MESSAGE_DELAY;
    }

    @Override
    public void run() {
        // With a delay of 3, the runs show 2, 1 and 0 seconds and the fourth run resets the
        // button; clearing pressSend early ends the countdown on the next run.
        if (mParseTime > 0 && activity.pressSend) {
            mParseTime--;
            activity.mBtnCode.setText(mParseTime
                    + activity.getResources().getString(
                            R.string.second_later_send));

        } else {
            mParseTime = activity.SEND_MESSAGE_DELAY;
            activity.mBtnCode.setEnabled(true);
            activity.mBtnCode.setText(R.string.regist_send_code);
            activity.pressSend = false;
            return;
        }
        // Reposts only while counting down, so the task stops after a reset.
        activity.mBtnCode.postDelayed(this, 1000);
    }

    int mParseTime;
    private final PhoneCheckActivity activity;
}
