/*
 * Handles the original-image button of ImageFilterView. A click on the tv_src view calls
 * originalChoosed on the filter view's listener, and clicks from any other id are ignored.
 */
package com.hh.loseface.content;

import android.view.View;

import com.rongc.shzp.R;

class FilterSrcClickListener implements View.OnClickListener {
    final ImageFilterView filterView;

    FilterSrcClickListener(ImageFilterView filterView) {
        this.filterView = filterView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 点击原图
            case R.id.tv_src:
                filterView.filterChangerListener.originalChoosed();
                break;
        }
    }
}
