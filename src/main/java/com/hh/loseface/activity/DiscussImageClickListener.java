/*
 * Opens the full-screen image preview when the picture in a comment is tapped.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.view.View;

import entity.DiscussEntity;
import util.ActivityNavigator;

class DiscussImageClickListener implements View.OnClickListener {
    
    DiscussImageClickListener(ProductDetailActivity productActivity, DiscussEntity discussInfo) {
        productDetailActivity = productActivity;
        discussEntity = discussInfo;
    }
    
    private final DiscussEntity discussEntity;
    final ProductDetailActivity productDetailActivity;
    
    @Override
    public void onClick(View v) {
        // Only type 2 comments carry an image, which is the type the upload path in
        // ProductDetailHandler sets for picture comments. Taps on other comments are ignored. The
        // image URL is passed under the key "productEntity".
        if (discussEntity.type == 2) {
            Intent intent = new Intent(productDetailActivity, ImagePreviewActivity.class);
            intent.putExtra("productEntity", discussEntity.imageUrl);
            ActivityNavigator.start(productDetailActivity, intent);
        }
    }
    
}
