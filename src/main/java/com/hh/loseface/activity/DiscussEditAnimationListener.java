/*
 * Hooks into another animation so that, when that animation starts, the comment edit bar of the
 * product detail screen slides in from the right if the bar is hidden.
 */
package com.hh.loseface.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.rongc.shzp.R;

class DiscussEditAnimationListener implements Animation.AnimationListener {
    
    DiscussEditAnimationListener(ProductDetailActivity productActivity) {
        productDetailActivity = productActivity;
    }
    
    final ProductDetailActivity productDetailActivity;
    
    @Override
    public void onAnimationStart(Animation animation) {
        // Only a GONE bar is shown and animated. A bar that is already VISIBLE or INVISIBLE is
        // left alone, so a repeated start does not replay the slide. The end and repeat callbacks
        // do nothing.
        if(productDetailActivity.discuss_edit_layout.getVisibility() == View.GONE){
            productDetailActivity.discuss_edit_layout.setVisibility(View.VISIBLE);
            Animation animation1 = AnimationUtils.loadAnimation(productDetailActivity,R.anim.push_right_in);
            productDetailActivity.discuss_edit_layout.setAnimation(animation1);
        }
    }
    
    @Override
    public void onAnimationEnd(Animation animation) {
    }
    
    @Override
    public void onAnimationRepeat(Animation animation) {
    }
    
}
