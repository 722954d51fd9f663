/*
 * Cycles a single-line ad slot through its ad list. Each run advances a counter kept on the slot's
 * view and picks the next entry by modulo. It then starts an exit animation on the layout, hides
 * it, and posts itself again on that layout after 3000 ms. The counter lives on the view, so each
 * run continues from the previous one.
 */
package com.hh.loseface.content;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.rongc.shzp.R;

class AdRotateTask implements Runnable {
    final AdSinglelineHandler rotateSlot;
    private final int size;

    AdRotateTask(AdSinglelineHandler rotator, int size) {
        this.rotateSlot = rotator;
        this.size = size;
    }

    @Override
    public void run() {
        AdSinglelineView adSinglelineView = rotateSlot.adSinglelineView;
        // Resetting at size*100 bounds the counter without changing the cycle. With size 3, a
        // counter of 300 becomes 0 and then 1, selecting index 1, just as 301 would. size must be
        // positive or the modulo throws.
        if (adSinglelineView.addSelfIndex == size * 100) {
            adSinglelineView.addSelfIndex = 0;
        }
        adSinglelineView.addSelfIndex++;
        int index = adSinglelineView.addSelfIndex % size;
        adSinglelineView.advertEntity = adSinglelineView.adList.get(index);
        Animation loadAnimation = AnimationUtils.loadAnimation(adSinglelineView.mContext, R.anim.push_top_out);
        loadAnimation.setAnimationListener(new AdAnimationListener(this));
        adSinglelineView.ad_singleline_layout.setAnimation(loadAnimation);
        adSinglelineView.ad_singleline_layout.setVisibility(View.GONE);
        adSinglelineView.ad_singleline_layout.postDelayed(this, 3000);
    }
}
