/*
 * Hooks into another animation so that, when that animation starts, the image info panel of the
 * product detail screen slides in from the left if the panel is hidden.
 */
package com.hh.loseface.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.rongc.shzp.R;

class ImageMsgAnimationListener implements Animation.AnimationListener {
    
    ImageMsgAnimationListener(ProductDetailActivity productActivity) {
        productDetailActivity = productActivity;
    }
    
    final ProductDetailActivity productDetailActivity;
    
    @Override
    public void onAnimationStart(Animation animation) {
        // Only a GONE panel is shown and animated. A VISIBLE or INVISIBLE panel is left alone, so
        // a repeated start does not replay the slide. The end and repeat callbacks do nothing.
        if(productDetailActivity.image_msg_layout.getVisibility() == View.GONE){
            productDetailActivity.image_msg_layout.setVisibility(View.VISIBLE);
            Animation animation1 = AnimationUtils.loadAnimation(productDetailActivity,R.anim.push_left_in);
            productDetailActivity.image_msg_layout.setAnimation(animation1);
        }
    }
    
    @Override
    public void onAnimationEnd(Animation animation) {
    }
    
    @Override
    public void onAnimationRepeat(Animation animation) {
    }
    
}
