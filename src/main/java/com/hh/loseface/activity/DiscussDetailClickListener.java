/*
 * Opens the comment detail screen for one comment when its row is tapped.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.view.View;

import entity.DiscussEntity;
import util.ActivityNavigator;

// 评论详情
class DiscussDetailClickListener implements View.OnClickListener {

    DiscussDetailClickListener(ProductDetailActivity productActivity, DiscussEntity discussInfo) {
        productDetailActivity = productActivity;
        discussEntity = discussInfo;
    }

    private final DiscussEntity discussEntity;
    final ProductDetailActivity productDetailActivity;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(productDetailActivity, DiscussDetailActivity.class);
        // The comment is sent as an Intent extra, so DiscussDetailActivity must read it back under
        // exactly this key, "discussEntity".
        intent.putExtra("discussEntity", discussEntity);
        ActivityNavigator.start(productDetailActivity, intent);
    }

}
