/*
 * Lazily created singleton that turns a server-signed PaymentOrder into a quoted key="value" order
 * string and gives it to AlipayTask on a new thread, so requestOrder returns before payment ends;
 * PayResult pulls the status code out of the result text.
 */
package util;

import android.app.Activity;

import entity.PaymentOrder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 支付宝支付: builds the order text from the server's signed parameters and pays it on a
 * background thread (AlipayTask), which posts the result as an OrderStateEvent.
 */
public class AlipayHelper {

	private static AlipayHelper instance;

	private AlipayHelper() {
	}

	public static synchronized AlipayHelper getInstance() {
		if (instance == null) {
			instance = new AlipayHelper();
		}
		return instance;
	}

	public void requestOrder(Activity activity, PaymentOrder order) {
		StringBuilder info = new StringBuilder();
		info.append("partner=\"").append(order.partner).append('"');
		info.append("&seller_id=\"").append(order.seller_id).append('"');
		info.append("&out_trade_no=\"").append(order.out_trade_no).append('"');
		info.append("&subject=\"").append(order.subject).append('"');
		info.append("&body=\"").append(order.body).append('"');
		info.append("&total_fee=\"").append(order.total_fee).append('"');
		info.append("&notify_url=\"").append(order.notify_url).append('"');
		info.append("&service=\"").append(order.service).append('"');
		info.append("&payment_type=\"").append(order.payment_type).append('"');
		info.append("&_input_charset=\"").append(order._input_charset).append('"');
		try {
			// Only the signature is URL-encoded; the other values go in as they are, and sign_type
			// comes after sign.
			info.append("&sign=\"").append(URLEncoder.encode(order.sign, "UTF-8")).append('"');
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is a charset every Java platform supports, so this is not reached in practice.
			throw new IllegalStateException(e);
		}
		info.append("&sign_type=\"").append(order.sign_type).append('"');
		new Thread(new AlipayTask(this, activity, info.toString())).start();
	}

	/**
	 * The pay result text: resultStatus={9000};memo={...};result={...}.
	 */
	class PayResult {
		private String resultStatus;

		PayResult(String rawResult) {
			// A null result leaves resultStatus null.
			if (rawResult == null) {
				return;
			}
			for (String part : rawResult.split(";")) {
				if (part.startsWith("resultStatus")) {
					// Takes the text between the first '{' and the last '}', e.g.
					// resultStatus={9000} gives 9000; a part with no braces makes substring throw
					// StringIndexOutOfBoundsException.
					resultStatus = part.substring(part.indexOf('{') + 1, part.lastIndexOf('}'));
				}
			}
		}

		String getResultStatus() {
			return resultStatus;
		}
	}
}
