/*
 * Applies a font picked in FontChooseDialog. The list selection moves to that font, it becomes
 * currentCommonFont, and setCurrentTypeFace renders the sticker given at construction with the
 * text captured when the dialog was opened.
 */
package com.hh.loseface.activity;

import com.hh.loseface.stickerView.StickerView;
import com.hh.loseface.widget.FontChooseDialog;
import com.xinmei365.fontsdk.bean.Font;

class FontChoosedCallback implements FontChooseDialog.OnFontChooseListener {
    final CommonFontItemClickListener itemClickListener;
    private final StickerView stickerView;
    private final String currentStr;

    FontChoosedCallback(CommonFontItemClickListener itemClickListener, StickerView stickerView, String currentStr) {
        this.itemClickListener = itemClickListener;
        this.stickerView = stickerView;
        this.currentStr = currentStr;
    }

    @Override
    public void fontChoosed(Font font) {

        // The selection is found by indexOf in getFontList, so the chosen Font must equal an entry
        // of that same list to be highlighted.
        itemClickListener.activity.fontListAdapter.setSelection(itemClickListener.activity.getFontList().indexOf(font));
        itemClickListener.activity.currentCommonFont = font;
        itemClickListener.activity.setCurrentTypeFace(itemClickListener.activity.currentCommonFont, stickerView, currentStr);
    }

    @Override
    public void choosedDownload(Font font) {
    }
}
