/*
 * Maps the adjustment radio buttons to the mode code that ImageAdjustSeekListener reads: 0
 * saturation, 1 contrast, 2 brightness. Any other checked id leaves the current mode unchanged.
 */
package com.hh.loseface.content;

import android.widget.RadioGroup;

import com.rongc.shzp.R;

class ImageAdjustCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final ImageAdjustView imageAdjustView;

    ImageAdjustCheckedListener(ImageAdjustView imageAdjustView) {
        this.imageAdjustView = imageAdjustView;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_bhd:
                imageAdjustView.currentTag = 0;
                break;
            case R.id.rb_dbd:
                imageAdjustView.currentTag = 1;
                break;
            case R.id.rb_ld:
                imageAdjustView.currentTag = 2;
                break;
        }
    }
}
