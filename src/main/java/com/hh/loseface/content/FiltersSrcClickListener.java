/*
 * Restores the unfiltered picture when the original button is clicked. The filter position becomes
 * -1, the file savethemebg.jpg under Constants.DIR_RESOURCE is loaded into mLocalBitmap and shown,
 * and the selection marker is updated.
 */
package com.hh.loseface.content;

import android.view.View;

import com.rongc.shzp.R;

import util.BitmapUtils;
import util.Constants;

class FiltersSrcClickListener implements View.OnClickListener {
    final ImageFiltersView filtersView;

    FiltersSrcClickListener(ImageFiltersView filtersView) {
        this.filtersView = filtersView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 点击原图
            case R.id.tv_src:
                // -1 means no filter item is selected; setCurrentPos below receives this value.
                filtersView.currentFilterPos = -1;
                filtersView.mLocalBitmap =
                        BitmapUtils.getBitmapFromLocal(new StringBuilder()
                                .append(Constants.DIR_RESOURCE).append("savethemebg.jpg")
                                .toString());
                filtersView.mIvPic.setImageBitmap(filtersView.mLocalBitmap);
                filtersView.setCurrentPos(filtersView.currentFilterPos);
                break;
        }
    }
}
