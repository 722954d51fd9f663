/*
 * Lazily created singleton that sends a WeChat pay request. Each requestOrder call creates a fresh
 * IWXAPI, registers the app id, copies the PaymentOrder fields into a new PayReq and sends it.
 */
package util;

import android.app.Activity;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import entity.PaymentOrder;

public class WxPayUtil {
	private IWXAPI msgApi;
	private static WxPayUtil wxPayUtil;
	private PayReq req;

	private WxPayUtil() {

	}

	public static WxPayUtil getInstance() {

		if (wxPayUtil == null) {
			wxPayUtil = new WxPayUtil();
		}
		return wxPayUtil;
	}

	public void requestOrder(Activity activity, PaymentOrder paymentOrder) {
		msgApi = WXAPIFactory.createWXAPI(activity, null);
		// 将该app注册到微信
		msgApi.registerApp("YOUR_WX_APP_ID");
		req = new PayReq();
		genPayReq(paymentOrder);
		msgApi.sendReq(req);
	}

	/**
	 * Fills the req field in place rather than building a new object, so requestOrder must assign
	 * req before calling it; the return value is that same field.
	 */
	private PayReq genPayReq(PaymentOrder paymentOrder) {

		req.appId = paymentOrder.appid;
		req.partnerId = paymentOrder.partnerid;
		req.prepayId = paymentOrder.prepayid;
		req.packageValue = paymentOrder.packageStr;
		req.nonceStr = paymentOrder.noncestr;
		req.timeStamp = paymentOrder.timestamp;
		req.sign = paymentOrder.sign;
		return req;
	}
}
