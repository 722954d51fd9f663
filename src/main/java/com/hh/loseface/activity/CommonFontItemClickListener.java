/*
 * Handles taps in the common-font list. A font whose local file already exists is applied at once
 * to the current sticker. Otherwise a FontChooseDialog previews the font, and FontChoosedCallback
 * applies it when the user picks one.
 */
package com.hh.loseface.activity;

import android.view.View;
import android.widget.AdapterView;

import com.hh.loseface.stickerView.StickerView;
import com.hh.loseface.widget.FontChooseDialog;
import com.xinmei365.fontsdk.bean.Font;

import java.io.File;

class CommonFontItemClickListener implements AdapterView.OnItemClickListener {
    final EditPhotoActivity activity;

    CommonFontItemClickListener(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StickerView sv = activity.getView();
        Font font = activity.getFontList().get(position);
        // Whether the file at getZhLocalPath exists decides between applying the font now and
        // going through the dialog.
        if (new File(font.getZhLocalPath()).exists()) {
            activity.fontListAdapter.setSelection(position);
            activity.currentCommonFont = font;
            activity.setCurrentTypeFace(activity.currentCommonFont, sv, "");
        } else {
            if (activity.fontChooseDialog == null) {
                // The dialog is created on the first tap on a font without a local file and is
                // reused after that.
                activity.fontChooseDialog = new FontChooseDialog(activity, activity.getFontList());
            }
            String currentStr = font.getFontName();
            // The preview text is the sticker's own text when it has any, and the font's name
            // otherwise; that same text is captured for the callback.
            if (sv != null) {
                if (sv.getStickerViewStr().length() > 0) {
                    currentStr = sv.getStickerViewStr();
                }
            }
            activity.fontChooseDialog.previewMsg(currentStr, position);
            activity.fontChooseDialog.setOnFontChoosedListener(new FontChoosedCallback(this,sv,currentStr));
        }

    }


}
