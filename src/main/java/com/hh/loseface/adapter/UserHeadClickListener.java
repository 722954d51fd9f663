/*
 * Opens a user's home screen when an expert view built by XShowAdapter is clicked. The clicked
 * view's tag must hold a UserEntity, whose userId is sent as the discussUserId extra.
 */
package com.hh.loseface.adapter;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.activity.UserHomeActivity;

import entity.UserEntity;
import util.ActivityNavigator;

class UserHeadClickListener implements View.OnClickListener {
    final XShowAdapter adapter;

    UserHeadClickListener(XShowAdapter xShowAdapter) {
        adapter = xShowAdapter;
    }

    public void onClick(View v) {
        Intent intent = new Intent(adapter.mContext, UserHomeActivity.class);
        intent.putExtra("discussUserId", ((UserEntity) v.getTag()).userId);
        ActivityNavigator.start(adapter.mContext, intent);
    }
}
