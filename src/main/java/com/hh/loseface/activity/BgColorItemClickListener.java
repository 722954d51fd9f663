/*
 * Handles taps on the editor's color grid. It marks the tapped cell, stores the chosen color in
 * the activity's bgColor, and then redraws the current sticker so the new color shows.
 */
package com.hh.loseface.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import com.hh.loseface.stickerView.StickerView;

class BgColorItemClickListener implements AdapterView.OnItemClickListener {
    final EditPhotoActivity activity;

    BgColorItemClickListener(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (null != activity.adapter) {
            activity.adapter.setSelection(position);
            // Position 0 always means white. Any other cell asks the adapter for its color and
            // passes isChooseBg, the flag that BgFontToggleListener flips.
            if (position == 0) {
                activity.bgColor = Color.WHITE;
            } else {
                if (activity.isChooseBg) {
                    activity.bgColor = activity.adapter.returnColor(position, true);
                } else {
                    activity.bgColor = activity.adapter.returnColor(position, false);
                }
            }
            StickerView sv = activity.getView();
            activity.reFreshEditView(sv);
        }
    }
}
