/*
 * Opens the home page of a user whose avatar is tapped.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.view.View;

import entity.UserEntity;
import util.ActivityNavigator;

class UserHeadClickListener implements View.OnClickListener {
    
    UserHeadClickListener(ProductDetailActivity productActivity) {
        productDetailActivity = productActivity;
    }
    
    final ProductDetailActivity productDetailActivity;
    
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(productDetailActivity, UserHomeActivity.class);
        // The tapped view must carry a UserEntity as its tag. Its userId is passed under
        // "discussUserId", the key DiscussUserClickListener also uses.
        UserEntity userEntity = (UserEntity) v.getTag();
        intent.putExtra("discussUserId", userEntity.userId);
        ActivityNavigator.start(productDetailActivity, intent);
    }
    
}
