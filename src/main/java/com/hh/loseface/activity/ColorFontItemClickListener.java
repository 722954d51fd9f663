/*
 * Handles taps in the colored-font grid. It takes the font at that position in coloredFonts and
 * re-renders the current sticker's text in it through setChangeColorTextStyle.
 */
package com.hh.loseface.activity;

import android.view.View;
import android.widget.AdapterView;

import com.hh.loseface.stickerView.StickerView;
import util.StringUtils;

class ColorFontItemClickListener implements AdapterView.OnItemClickListener {
    final EditPhotoActivity activity;

    ColorFontItemClickListener(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.colorAdapter.setSelection(position);
        activity.currentColoredFont = activity.coloredFonts.get(position);
        // With no text yet, the font's own name becomes the text, so even a first tap has
        // something to preview.
        if (StringUtils.isEmpty(activity.martixStr)) {
            activity.martixStr = activity.currentColoredFont.getFontName();
        }
        StickerView sv = activity.getView();
        if (sv != null) {
            String old_msg = sv.getStickerViewStr();
            String msg = "";
            // The sticker's existing text wins, and martixStr is only the fallback when the
            // sticker holds none, e.g. an empty sticker shows the font name.
            if (StringUtils.isEmpty(old_msg)) {
                msg = activity.martixStr;
            } else {
                msg = old_msg;
            }
            activity.setChangeColorTextStyle(msg, sv);

        }
    }
}
