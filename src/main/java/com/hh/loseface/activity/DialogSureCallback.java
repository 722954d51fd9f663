/*
 * Runs when the text-edit dialog is confirmed. It shows layoutFontView, stores the new text in
 * martixStr and redraws the sticker in the mode chosen by rb_position.
 */
package com.hh.loseface.activity;

import android.view.View;

import com.hh.loseface.stickerView.StickerView;
import util.LogUtil;
import com.hh.loseface.widget.EditFontDialog;

class DialogSureCallback implements EditFontDialog.OnEditSureCallback {
    final EditStickerListener listener;

    DialogSureCallback(EditStickerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSureClick(StickerView stickerView, String msg) {
        listener.activity.layoutFontView.setVisibility(View.VISIBLE);
        listener.activity.martixStr = msg;
        // rb_position 0 is the colored-font mode set by FontTypeCheckedListener and re-renders
        // through setChangeColorTextStyle; 1 uses the common-font refresh with the new text.
        if (listener.activity.rb_position == 0) {
            LogUtil.i("点击dialog内容:" + listener.activity.martixStr);
            listener.activity.setChangeColorTextStyle(listener.activity.martixStr, stickerView);
        } else {
            listener.activity.reFreshEditView(stickerView, msg);
        }
    }

    @Override
    public void onIsDismiss() {
    }
}
