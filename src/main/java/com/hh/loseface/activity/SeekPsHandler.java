/*
 * Drives the price-ps order flow on the UI thread: image upload, order creation, wallet balance
 * lookup, choice of payment way and the payment call. Each step's reply is handled by message code
 * and, where the flow goes on, starts the next ApiClient request with activity.handler. State
 * shared through SeekPsActivity: isSubmitInfo and hasUpload link the upload to the submit button,
 * accountBuyId and joinId carry the created order, and payType, set by SeekPsPayWayListener, picks
 * the payment route.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;
import app.event.EventPoster;
import app.net.ApiClient;
import app.net.HandlerCodes;
import model.OrderResultWrapper;
import entity.AccountStats;
import entity.PaymentOrder;
import entity.UploadProductEntity;
import util.AlipayHelper;
import util.ToastUtils;
import util.WxPayUtil;
import com.hh.loseface.widget.PayWayDialog;

class SeekPsHandler extends Handler {
    
    final SeekPsActivity  activity;
    
    SeekPsHandler(SeekPsActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case HandlerCodes.HANDLER_UPLOADIMAGE_SUCCESS: // image upload succeeded
                UploadProductEntity uploadEntity = (UploadProductEntity) msg.obj;
                // Keeps the uploaded image's url and thumbnail on seekPsEntity and records
                // hasUpload, so a later submit does not upload again.
                activity.seekPsEntity.url = uploadEntity.url;
                activity.seekPsEntity.thumbnail = uploadEntity.thumbnail;
                activity.hasUpload = true;
                // isSubmitInfo means submit was already tapped while the image uploaded, so the
                // order goes out now instead of just hiding the progress bar, once: the upload
                // started on picking may end after the one started by submit.
                if (activity.isSubmitInfo) {
                    activity.isSubmitInfo = false;
                    activity.progressDialog.dismiss();
                    activity.submitOrderInfo();
                } else {
                    activity.showProgress(false);
                }
                break;
            case HandlerCodes.HANDLER_UPLOADIMAGE_FAIL: // image upload failed
                // With a submit pending, progressDialog is what is on screen, so it is the one
                // dismissed; otherwise the inline progress display is hidden.
                if (activity.isSubmitInfo) {
                    activity.progressDialog.dismiss();
                } else {
                    activity.showProgress(false);
                }
                break;
            case HandlerCodes.HANDLER_UPLOADIMAGE_PROGRESS: // image upload progress
                int progress = msg.arg1;
                // Progress reaches progressBar only when no submit is pending.
                if (!activity.isSubmitInfo) {
                    activity.progressBar.setProgress(progress);
                }
                break;
            
            // 提交订单后的handlemessage
            
            case HandlerCodes.HANDLER_PRICEPS_SUCCESS: // order created
                OrderResultWrapper.OrderResultItem orderResultItem = (OrderResultWrapper.OrderResultItem) msg.obj;
                // Both ids are kept as strings: accountBuyId is needed for the payment-parameter
                // request and joinId for the success screen.
                activity.accountBuyId = orderResultItem.accountBuyId+"";
                activity.joinId = orderResultItem.joinId+"";
                // totlePrice is parsed as a float, so both "0" and "0.00" count as a free order.
                if (Float.parseFloat(activity.totlePrice) != 0f) {// 钱不为0的，弹出支付框，等待用户选择支付方式
                    ApiClient.requestQueryBalance(activity.handler);
                } else {// 钱为0的，直接发送支付请求，获取支付参数
                    // Free orders skip the balance lookup and the pay-way dialog and ask for
                    // payment parameters with type 0 right away.
                    ApiClient.requestPayParameter(activity.handler, activity.accountBuyId, 0);
                }
                break;
            case HandlerCodes.HANDLER_PRICEPS_FAIL: // order creation failed
                if (activity.progressDialog != null) {
                    activity.progressDialog.dismiss();
                }
                break;
            case HandlerCodes.HANDLER_QUERYBALANCE_SUCCESS: // wallet balance received
				activity.queryBalanceEntity = (AccountStats) msg.obj;
				// The progress dialog is closed before PayWayDialog appears; SeekPsPayWayListener
				// shows it again once a way is chosen.
				if (activity.progressDialog != null) {
					activity.progressDialog.dismiss();
				}
				// The dialog gets the wallet balance and the order total; the two false flags are
				// passed as they stand.
				PayWayDialog orderWayDialog = new PayWayDialog(activity, activity.queryBalanceEntity.getWalletPrice(), Float.parseFloat(activity.totlePrice), false,
						false);
				orderWayDialog.show();
				// The listener gets this handler to reach the activity, and the dialog so it can
				// close it after a choice.
				orderWayDialog.setPayWayChoosedListener(new SeekPsPayWayListener(this, orderWayDialog));
				break;
            case HandlerCodes.HANDLER_QUERYBALANCE_FAIL: // wallet balance query failed
                if (activity.progressDialog != null) {
                    activity.progressDialog.dismiss();
                }
                ToastUtils.showShort("获取钱包余额失败");
                break;
            case HandlerCodes.HANDLER_GETPAYPARAMETER_SUCCESS: // payment parameters received
                // payType, recorded when a way was chosen, decides which helper receives msg.obj:
                // 1 and 5 go to WxPayUtil, and 2 and 4 go to AlipayHelper.
                switch (activity.payType) {
                    case 1:
                    case 5:
                        PaymentOrder wxPayObject = (PaymentOrder) msg.obj;
                        WxPayUtil.getInstance().requestOrder(activity, wxPayObject);
                        break;
                    case 2:
                    case 4:
                        PaymentOrder aliPayObject = (PaymentOrder) msg.obj;
                        AlipayHelper.getInstance().requestOrder(activity, aliPayObject);
                        break;
                    // Any other payType ends the flow here without a payment helper: the home feed
                    // is told to refresh, this screen closes and PublishSuccessActivity opens with
                    // joinId.
                    default:
                        if (activity.progressDialog != null) {
                            activity.progressDialog.dismiss();
                        }
                        EventPoster.postRefreshHome(true);
                        activity.finish();
                        PublishSuccessActivity.newInstance(activity, activity.joinId);
                        break;
                }
                break;
            case HandlerCodes.HANDLER_GETPAYPARAMETER_FAIL: // payment parameters request failed
                if (activity.progressDialog != null) {
                    activity.progressDialog.dismiss();
                }
                ToastUtils.showShort("获取支付信息失败");
                break;
        }
    }
}
