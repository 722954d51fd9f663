/*
 * Handler on CircleCreateActivity that follows the two network steps of creating a circle: the
 * cover image upload, then the circle submit. Upload success stores the returned
 * UploadProductEntity and may start the submit; create success shows a toast, posts a
 * circle-refresh event and closes the screen. The success and failure paths dismiss the activity's
 * progress dialog when one exists.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import entity.UploadProductEntity;
import app.event.EventPoster;
import app.net.HandlerCodes;
import util.ToastUtils;

class CircleCreateHandler extends Handler {

    final CircleCreateActivity activity;

    CircleCreateHandler(CircleCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case HandlerCodes.HANDLER_UPLOADIMAGE_SUCCESS:
                // hasUpload records the finished upload. If isSubmitInfo is already set,
                // submitOrderInfo runs right away with the uploaded entity, once.
                activity.hasUpload = true;
                activity.uploadProductEntity = (UploadProductEntity) msg.obj;
                if (activity.isSubmitInfo) {
                    // Reset before submitOrderInfo so a later upload message cannot submit a
                    // second time.
                    activity.isSubmitInfo = false;
                    activity.submitOrderInfo();
                }
                // The dialog may be null, so every path checks before dismissing.
                if (activity.progressDialog != null) {
                    activity.progressDialog.dismiss();
                }
                break;
            case HandlerCodes.HANDLER_UPLOADIMAGE_FAIL:
                ToastUtils.showShortError("图片上传失败", msg);
                if (activity.progressDialog != null) {
                    activity.progressDialog.dismiss();
                }
                break;
            case HandlerCodes.HANDLER_UPLOADIMAGE_PROGRESS:
                int progress = msg.arg1;
                break;
            case HandlerCodes.HANDLER_CIRCLE_CREATE_SUCCESS:
                // The toast text uses circleSubmitEntity.name, so circleSubmitEntity must be set
                // before the create request is sent.
                ToastUtils.showShort("成功创建圈子" + activity.circleSubmitEntity.name);
                EventPoster.postRefreshCircle(true);
                if (activity.progressDialog != null) {
                    activity.progressDialog.dismiss();
                }
                activity.finish();
                break;
            case HandlerCodes.HANDLER_CIRCLE_CREATE_FAIL:
                ToastUtils.showShortError("创建圈子失败", msg);
                if (activity.progressDialog != null) {
                    activity.progressDialog.dismiss();
                }
                break;
            default:
                break;
        }

    }
}
