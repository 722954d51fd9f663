/*
 * Registers itself for incoming SMS broadcasts when setOnMsgReceiverListener is called, and
 * onReceive decodes each PDU and passes the first standalone 4 to 6 digit run to the CodeReceiver.
 * removeReceiver unregisters from the context saved at registration and then clears it. A call
 * before registering, or a second call, does nothing.
 */
package util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.SmsMessage;

import listener.CodeReceiver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 短信验证码: reads incoming texts and hands the first 4 to 6 digit number to the listener.
 */
public class SmsReceiver extends BroadcastReceiver {

	/**
	 * The digit look-arounds reject longer runs: "code: 0429." yields "0429", while "1234567"
	 * yields no match at all.
	 */
	private static final Pattern CODE = Pattern.compile("(?<!\\d)\\d{4,6}(?!\\d)");
	private Context context;
	private CodeReceiver listener;

	/**
	 * Starts listening for texts until removeReceiver.
	 */
	public void setOnMsgReceiverListener(Context context, CodeReceiver listener) {
		this.context = context;
		this.listener = listener;
		IntentFilter filter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
		filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
		context.registerReceiver(this, filter);
	}

	public void removeReceiver() {
		if (context != null) {
			context.unregisterReceiver(this);
			context = null;
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle extras = intent.getExtras();
		// A broadcast without extras or without "pdus" gives null and is dropped by the check
		// below.
		Object[] pdus = extras == null ? null : (Object[]) extras.get("pdus");
		if (pdus == null || listener == null) {
			return;
		}
		for (Object pdu : pdus) {
			String body = SmsMessage.createFromPdu((byte[]) pdu).getMessageBody();
			// String.valueOf turns a null body into "null", which holds no digits and so never
			// matches.
			Matcher matcher = CODE.matcher(String.valueOf(body));
			if (matcher.find()) {
				listener.receive(matcher.group());
				// Returning here means later parts are not scanned, so the listener gets at most
				// one code per broadcast.
				return;
			}
		}
	}
}
