/*
 * Sends a like for one comment. The reply goes to the detail screen's handler, which reloads the
 * comment list on success or shows an error toast on failure.
 */
package com.hh.loseface.activity;

import android.view.View;

import entity.DiscussEntity;
import app.net.ApiClient;

class DiscussPraiseClickListener implements View.OnClickListener {
    
    DiscussPraiseClickListener(ProductDetailActivity productActivity, DiscussEntity discussInfo) {
        productDetailActivity = productActivity;
        discussEntity = discussInfo;
    }
    
    private final DiscussEntity discussEntity;
    final ProductDetailActivity productDetailActivity;
    
    @Override
    public void onClick(View v) {
        ApiClient.requestDiscussZ(productDetailActivity.handler, discussEntity.discussId);
    }
    
}
