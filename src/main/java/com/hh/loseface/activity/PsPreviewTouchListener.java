/*
 * On a single tap on the PS preview pager, first closes whichever panel is open, checking the
 * emoji panel before the image panel. Only when neither is open does it start ImagePreviewActivity
 * with the current source picture's url.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.view.MyViewPager;

import util.ActivityNavigator;
import util.StringUtils;

//PS预览图
class PsPreviewTouchListener implements MyViewPager.OnSingleTouchListener {
    final PsProductActivity activity;

    PsPreviewTouchListener(PsProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleTouch(View view) {
        if (activity.emojiDiscussGridView.isShowing()) {
            activity.showEmotions(false);
        } else if (activity.imageDiscussGridView.isShowing()) {
            activity.showMoreImage(false);
        } else {
            // Nothing opens when no source picture is selected or its url is empty.
            if (activity.psSrcEntity != null && !StringUtils.isEmpty(activity.psSrcEntity.url)) {
                Intent intent = new Intent(activity, ImagePreviewActivity.class);
                // The url goes under the extra key productEntity.
                intent.putExtra("productEntity", activity.psSrcEntity.url);
                ActivityNavigator.start(activity, intent);
            }
        }
    }
}
