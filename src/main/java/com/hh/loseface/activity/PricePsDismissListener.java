/*
 * When the popup closes, restores the tab highlighting for the list type in currentType. Types 1
 * to 3 select their own tab and deselect the filter tab and its arrow, while type 4 keeps the
 * filter tab selected.
 */
package com.hh.loseface.activity;

import android.view.View;
import android.widget.PopupWindow;

import com.rongc.shzp.R;

/**
 * PricePsActivity 菜单 弹窗消失响应.
 */
class PricePsDismissListener implements PopupWindow.OnDismissListener {
    @Override
    public void onDismiss() {
        switch (activity.currentType) {
            case 1:
                activity.chooseState(activity.mTvNewst, null, true);
                activity.chooseState(activity.mTvShai, activity.mIvArrow, false);
                break;
            case 2:
                // The price tab shows its arrow again, with ps_acs when descPriceOrder is true and
                // ps_desc when it is false.
                activity.mIvPriceArrow.setVisibility(View.VISIBLE);
                activity.mIvPriceArrow
                        .setBackgroundResource(activity.descPriceOrder ? R.drawable.ps_acs : R.drawable.ps_desc);
                activity.chooseState(activity.mTvXuan, null, true);
                activity.chooseState(activity.mTvShai, activity.mIvArrow, false);
                break;
            case 3:
                activity.chooseState(activity.mTvHot, null, true);
                activity.chooseState(activity.mTvShai, activity.mIvArrow, false);
                break;
            case 4:
                activity.chooseState(activity.mTvShai, activity.mIvArrow, true);
                break;

            // Any other type leaves the tabs as they are.
            default:
                break;
        }
    }

    PricePsDismissListener(PricePsActivity activity) {
        this.activity = activity;
    }

    private final PricePsActivity activity;
}
