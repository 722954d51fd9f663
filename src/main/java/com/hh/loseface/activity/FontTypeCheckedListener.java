/*
 * Switches the text panel between colored-font and common-font modes and shows the matching panel.
 * It records the choice in rb_position as 0 or 1, which DialogSureCallback reads later.
 */
package com.hh.loseface.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.RadioGroup;

import com.rongc.shzp.R;

class FontTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final EditPhotoActivity activity;

    FontTypeCheckedListener(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        switch (checkedId) {
            case R.id.rb_color_font:
                activity.rb_position = 0;
                // Entering colored mode resets the background to white and selects cell 0 of the
                // color grid, which is the cell BgColorItemClickListener treats as white.
                activity.bgColor = Color.WHITE;
                activity.mGridViewColor.setVisibility(View.VISIBLE);
                activity.mLayoutCommon.setVisibility(View.GONE);
                if (activity.adapter != null) {
                    activity.adapter.setSelection(0);
                }
                break;
            case R.id.rb_common_font:
                activity.rb_position = 1;
                activity.mGridViewColor.setVisibility(View.GONE);
                activity.mLayoutCommon.setVisibility(View.VISIBLE);
                break;
        }

    }
}
