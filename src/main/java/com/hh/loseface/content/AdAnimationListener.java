/*
 * Runs when an ad slot's exit animation finishes. It copies the current advert entity's title and
 * logo into the single-line ad view, makes the layout visible again and attaches a
 * push-from-bottom entrance animation, so the content swap happens between the exit and the entry.
 */
package com.hh.loseface.content;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.rongc.shzp.R;

class AdAnimationListener implements Animation.AnimationListener {
    final AdRotateTask adRotateTask;

    AdAnimationListener(AdRotateTask adRotateTask) {
        this.adRotateTask = adRotateTask;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * Text and icon change only here, after the exit animation, so the old ad stays on screen
     * until it has moved out; setAnimation then attaches the entrance animation to the layout.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        // 当动画显示完之后再刷新广告内容
        adRotateTask.rotateSlot.adSinglelineView.tv_ad_content
                .setText(adRotateTask.rotateSlot.adSinglelineView.advertEntity.title);
        adRotateTask.rotateSlot.adSinglelineView.imageLoader.displayImage(
                adRotateTask.rotateSlot.adSinglelineView.advertEntity.logo,
                adRotateTask.rotateSlot.adSinglelineView.icon_ad_type,
                adRotateTask.rotateSlot.adSinglelineView.options);
        adRotateTask.rotateSlot.adSinglelineView.ad_singleline_layout.setVisibility(View.VISIBLE);
        Animation inAnimation = AnimationUtils.loadAnimation(
                ((AdSinglelineView) adRotateTask.rotateSlot.adSinglelineView).mContext, R.anim.push_bottom_in);
        adRotateTask.rotateSlot.adSinglelineView.ad_singleline_layout.setAnimation(inAnimation);
    }
}
