/*
 * Receives a cloud-font load result for one sticker. On success the typeface is set on
 * edit2ImgView and the given sticker is redrawn with reFreshEditView; on failure a toast shows the
 * SDK's error message.
 */
package com.hh.loseface.activity;

import android.graphics.Typeface;
import android.widget.Toast;

import com.hh.loseface.stickerView.StickerView;
import com.xinmei365.fontsdk.bean.FailureInfo;
import com.xinmei365.fontsdk.callback.CloudFontCallBack;

class StickerFontLoadCallback implements CloudFontCallBack {
    final EditPhotoActivity activity;
    private final StickerView stickerView;

    StickerFontLoadCallback(EditPhotoActivity activity, StickerView stickerView) {
        this.activity = activity;
        this.stickerView = stickerView;
    }

    @Override
    public void onFailure(FailureInfo failureInfo) {
        Toast.makeText(activity, "字体获取失败，" + failureInfo.getErrorMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String s, Typeface typeface) {
        activity.edit2ImgView.setTypeface(typeface);
        activity.reFreshEditView(stickerView);
    }
}
