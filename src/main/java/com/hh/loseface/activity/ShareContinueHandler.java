/*
 * Drives publishing from the share screen on the UI thread: upload progress and outcome, the
 * release request that follows, and decoding of the preview image. A successful upload starts
 * ApiClient.requestRelease with activity.handler unless the image type is twiceImage. A successful
 * release raises the stored product count and refreshes home. State shared through
 * ShareContinueActivity includes hasUploaded, hasPublish and the BitmapFactory options used by
 * message 3.
 */
package com.hh.loseface.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.widget.RelativeLayout;
import com.hh.loseface.AppConfig;
import app.event.EventPoster;
import app.net.ApiClient;
import app.net.HandlerCodes;
import entity.UserAccountEntity;
import util.AppConstants;
import util.PhotoUtils;
import util.ToastUtils;
import util.UserInfoUtil;

class ShareContinueHandler extends Handler {
    
    final ShareContinueActivity activity;
    
    ShareContinueHandler(ShareContinueActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        
            case HandlerCodes.HANDLER_UPLOADIMAGE_SUCCESS: // image upload succeeded
                // Images of type twiceImage only mark hasUploaded: no release request is sent and
                // the bar is not set to 100.
                if (!activity.imageMsgEntity.type.equals(String.valueOf(AppConstants.ImageSource.twiceImage))) {
                    ApiClient.requestRelease(activity.handler, activity.imageMsgEntity.getPublishType(), activity.imageMsgEntity.resourceId);
                    activity.upload_progressBar.setProgress(100);
                }
                activity.hasUploaded = true;
                break;
            case HandlerCodes.HANDLER_UPLOADIMAGE_FAIL: // image upload failed
                activity.upload_progressBar.setProgress(0);
                activity.showPublicState(true, false, "", 0);
                break;
            case HandlerCodes.HANDLER_UPLOADIMAGE_PROGRESS: // image upload progress
                int progress = msg.arg1;
                activity.upload_progressBar.setProgress(progress);
                break;
            case HandlerCodes.HANDLER_RELEASE_SUCCESS: // release succeeded
                UserAccountEntity entity = UserInfoUtil.getUserInfo();
                // The cached user info is read, its productCount is raised by one, and it is
                // written back through parseUserInfo.
                entity.productCount++;
                UserInfoUtil.parseUserInfo(entity);
                EventPoster.postRefreshHome(true, true);
                activity.hasPublish = true;
                activity.showPublicState(false, false, "发布成功！", 0);
                break;
            case HandlerCodes.HANDLER_RELEASE_FAIL: // release failed
                activity.showPublicState(true, false, "", 0);
                ToastUtils.showShortError("发布失败", msg);
                break;
            case 3:
                // The call is given a third of the screen width and ((w/3)·w)/3, evaluated left to
                // right: for w = 1080 that gives 360 and 129600.
                activity.options.inSampleSize = PhotoUtils.computeSampleSize(activity.options, AppConfig.mScreenWidth / 3, AppConfig.mScreenWidth / 3 * AppConfig.mScreenWidth / 3);
                // Turning off inJustDecodeBounds makes decodeFile return pixels; RGB_565 stores
                // two bytes per pixel instead of four.
                activity.options.inJustDecodeBounds = false;
                activity.options.inPreferredConfig = Bitmap.Config.RGB_565;
                activity.shareBitmap = BitmapFactory.decodeFile(activity.photofile, activity.options);
                int width = AppConfig.mScreenWidth * 2 / 3;
                // The preview is two thirds of the screen width tall and keeps the image's aspect
                // ratio: a 1080 screen gives a height of 720, and an 800x600 image gets a width of
                // 720·800/600 = 960.
                activity.imageParams = new RelativeLayout.LayoutParams((int) (width * activity.imageWidth / activity.imageHeight), width);
                activity.iv_preview.setLayoutParams(activity.imageParams);
                activity.iv_preview.setImageBitmap(activity.shareBitmap);
                break;
        }
    }
}
