/*
 * Drives the upload-then-submit flow on the personal tailoring submit screen. When isSubmitInfo is
 * set, upload progress and results go to the modal progress dialog; otherwise they go to the
 * inline progress bar with a toast. A successful upload keeps the returned entity and, in submit
 * mode, goes straight on to submitting the order. A successful submission opens the order screen
 * with the returned id, then closes this screen and the tailoring detail screen.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;
import entity.UploadProductEntity;
import util.ActivityNavigator;
import util.AppManager;
import util.ToastUtils;

class PersonalTailSubmitHandler extends Handler {
    final PersonalTaiSubmitActivity owner;

    PersonalTailSubmitHandler(PersonalTaiSubmitActivity activity) {
        owner = activity;
    }

	@Override
	public void handleMessage(Message msg) {

		switch (msg.what) {
		case HandlerCodes.HANDLER_UPLOADIMAGE_SUCCESS:
			owner.hasUpload = true;
			owner.uploadProductEntity = (UploadProductEntity) msg.obj;
			if (owner.isSubmitInfo) {
				owner.progressDialog.dismiss();
				owner.submitOrderInfo();
			} else {
				ToastUtils.show("图片上传成功");
				owner.showProgress(false);
			}
			break;
		case HandlerCodes.HANDLER_UPLOADIMAGE_FAIL:
			if (owner.isSubmitInfo) {
				owner.progressDialog.dismiss();
			} else {
				ToastUtils.show("图片上传失败，请重试");
				owner.showProgress(false);
			}
			break;
		case HandlerCodes.HANDLER_UPLOADIMAGE_PROGRESS:
			// Progress arrives in arg1 and goes to whichever indicator the current mode uses.
			int progress = msg.arg1;
			if (owner.isSubmitInfo) {
				owner.progressDialog.setProgress(progress);
			} else {
				owner.progressBar.setProgress(progress);
			}
			break;
		case HandlerCodes.HANDLER_CUSTOMSUBMIT_SUCCESS:
			ToastUtils.showShort("提交作品成功");
			owner.isSubmit = true;
			String accountBuyId = (String) msg.obj;
			Intent intentProduct = new Intent(owner,
					ProductOrderActivity.class);
			intentProduct.putExtra("accountBuyId", accountBuyId);
			ActivityNavigator.start(owner, intentProduct);
			owner.finish();
			AppManager.getActivityManager().finishActivity(
					PersonalTailorDetailActivity.class);
			break;
		case HandlerCodes.HANDLER_CUSTOMSUBMIT_FAIL:
			owner.isSubmit = true;
			ToastUtils.showShortError("提交作品失败", msg);
			break;
		}
	}

}
