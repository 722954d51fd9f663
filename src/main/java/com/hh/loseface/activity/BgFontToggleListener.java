/*
 * Flips the editor's isChooseBg flag on each click and relabels mTvBgFont to "font color" or
 * "background color" to match; BgColorItemClickListener reads that flag when it resolves a tapped
 * color.
 */
package com.hh.loseface.activity;

import android.view.View;

class BgFontToggleListener implements View.OnClickListener {

    final EditPhotoActivity activity;

    BgFontToggleListener(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isChooseBg) {
            activity.isChooseBg = false;
            activity.mTvBgFont.setText("字体色");
        } else {
            activity.isChooseBg = true;
            activity.mTvBgFont.setText("背景色");
        }
    }
}
