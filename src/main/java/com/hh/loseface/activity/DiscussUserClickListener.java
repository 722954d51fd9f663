/*
 * Opens the home page of a comment's author when the author is tapped.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.view.View;

import entity.DiscussEntity;
import util.ActivityNavigator;

class DiscussUserClickListener implements View.OnClickListener {

    DiscussUserClickListener(ProductDetailActivity productActivity, DiscussEntity discussInfo) {
        productDetailActivity = productActivity;
        discussEntity = discussInfo;
    }

    private final DiscussEntity discussEntity;
    final ProductDetailActivity productDetailActivity;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(productDetailActivity, UserHomeActivity.class);
        // The author's id is passed under "discussUserId". UserHeadClickListener uses the same
        // key, so UserHomeActivity reads one extra for both entry points.
        intent.putExtra("discussUserId", discussEntity.discussUserId);
        ActivityNavigator.start(productDetailActivity, intent);
    }

}
