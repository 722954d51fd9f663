/*
 * Does the same as ColoredBitmapCallback but for an existing sticker. Once the text is rendered as
 * a colored bitmap, the old sticker is taken out of mTextViewList and preview_layout and a new one
 * is added for msg.
 */
package com.hh.loseface.activity;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.hh.loseface.stickerView.StickerView;
import util.LogUtil;
import com.xinmei365.fontsdk.callback.ColoredFontBitmapCallBack;

class ColoredStickerBitmapCallback implements ColoredFontBitmapCallBack {
    final EditPhotoActivity activity;
    private final String msg;
    private final StickerView stickerView;

    ColoredStickerBitmapCallback(EditPhotoActivity activity, String msg, StickerView stickerView) {
        this.activity = activity;
        this.msg = msg;
        this.stickerView = stickerView;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        activity.martixStr = msg;
        activity.colorBitmap = bitmap;
        // With a null sticker only martixStr and colorBitmap change; nothing is removed or added.
        if (stickerView != null) {
            activity.mTextViewList.remove(stickerView);
            activity.preview_layout.removeView(stickerView);
            activity.addStickerView(msg);
        }
    }

    @Override
    public void onFailure(String s) {
        LogUtil.e("设置彩色字失败", "-------" + s);
        Toast.makeText(activity, "编辑失败,请重试", Toast.LENGTH_SHORT).show();
    }
}
