/*
 * Handler for CircleEditActivity covering the cover upload, the profile update and circle
 * dismissal. Upload success stores the UploadProductEntity and, when a submit is pending, calls
 * submitCircleInfo. Message 1139 posts a circle refresh, shows a toast and closes the screen,
 * while 1140 shows an error toast. Dismissal success posts a refresh, finishes CircleHomeActivity
 * through AppManager and closes this screen.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import entity.UploadProductEntity;
import app.event.EventPoster;
import app.net.HandlerCodes;
import util.AppManager;
import util.ToastUtils;

class CircleEditHandler extends Handler {
    final CircleEditActivity activity;

    CircleEditHandler(CircleEditActivity circleEditActivity) {
        activity = circleEditActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case HandlerCodes.HANDLER_UPLOADIMAGE_SUCCESS:
                activity.hasUpload = true;
                activity.uploadProductEntity = (UploadProductEntity) msg.obj;
                // isSubmitInfo is left as it is here, so each upload success that arrives while it
                // is set calls submitCircleInfo.
                if (activity.isSubmitInfo) {
                    activity.submitCircleInfo();
                }
                // progressDialog may be null, so each path checks it before dismissing.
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
                break;
            case 1139:
                EventPoster.postRefreshCircle(true);
                ToastUtils.showShort("成功修改圈子资料");
                if (activity.progressDialog != null) {
                    activity.progressDialog.dismiss();
                }
                activity.finish();
                break;
            case 1140:
                ToastUtils.showShortError("修改圈子资料失败", msg);
                if (activity.progressDialog != null) {
                    activity.progressDialog.dismiss();
                }
                break;
            case HandlerCodes.HANDLER_CIRCLE_DISMISS_SUCCESS:
                EventPoster.postRefreshCircle(true);
                // The toast uses circleSubmitEntity.name, so circleSubmitEntity must be set before
                // the dismiss reply arrives.
                ToastUtils.showShort("成功解散圈子" + activity.circleSubmitEntity.name);
                // CircleHomeActivity is closed as well as this screen, so going back does not
                // return to the dismissed circle's home screen.
                AppManager.getActivityManager().finishActivity(CircleHomeActivity.class);
                activity.finish();
                break;
        }
    }
}
