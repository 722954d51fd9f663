/*
 * Receives the result of rendering msg as a colored-font bitmap. On success it stores the text and
 * bitmap on the activity and only then calls addStickerView(msg); on failure it logs the SDK
 * message and shows a retry toast.
 */
package com.hh.loseface.activity;

import android.graphics.Bitmap;
import android.widget.Toast;

import util.LogUtil;
import com.xinmei365.fontsdk.callback.ColoredFontBitmapCallBack;

class ColoredBitmapCallback implements ColoredFontBitmapCallBack {
    final EditPhotoActivity activity;
    private final String msg;

    ColoredBitmapCallback(EditPhotoActivity activity, String msg) {
        this.activity = activity;
        this.msg = msg;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        activity.martixStr = msg;
        activity.colorBitmap = bitmap;
        activity.addStickerView(msg);
    }

    @Override
    public void onFailure(String s) {
        LogUtil.e("设置彩色字失败", "-------" + s);
        Toast.makeText(activity, "编辑失败,请重试", Toast.LENGTH_SHORT).show();
    }
}
