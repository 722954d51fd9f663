/*
 * Runs one Alipay payment on whatever thread executes it: PayTask.pay sends payInfo and returns a
 * raw result string. The helper's inner PayResult parses that string, and the status code decides
 * which order-state event is posted.
 */
package util;

import android.app.Activity;
import android.text.TextUtils;

import app.event.EventPoster;

import com.alipay.sdk.app.PayTask;

class AlipayTask implements Runnable {
    final AlipayHelper alipayHelper;
    private final Activity activity;
    private final String payInfo;

    AlipayTask(AlipayHelper alipayHelper, Activity activity, String payInfo) {
        this.alipayHelper = alipayHelper;
        this.activity = activity;
        this.payInfo = payInfo;
    }
    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        // 调用支付接口
        String result = alipay.pay(payInfo);
        AlipayHelper.PayResult payResult = alipayHelper.new PayResult(result);
        String resultStatus = payResult.getResultStatus();
        // Status "9000" posts (true, 0) and "8000" posts (false, -3); any other status, null
        // included, posts (false, -1).
        if (TextUtils.equals(resultStatus, "9000")) {
            EventPoster.postOrderState(true, 0);
        }else if (TextUtils.equals(resultStatus, "8000")) {
            EventPoster.postOrderState(false, -3);
        } else {
            EventPoster.postOrderState(false, -1);
        }
    }
}
