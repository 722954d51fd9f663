/*
 * Opens UserHomeActivity through ActivityNavigator with the adapter's context, passing the clicked
 * user's userId under the extra key "discussUserId".
 */
package com.hh.loseface.adapter;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.activity.UserHomeActivity;

import entity.UserEntity;
import util.ActivityNavigator;

class UserItemClickListener implements View.OnClickListener {
	final UserListAdapter adapter;
	private final UserEntity userEntity;

	UserItemClickListener(UserListAdapter adapter, UserEntity userEntity) {
		this.adapter = adapter;
		this.userEntity = userEntity;
	}
	
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.mContext, UserHomeActivity.class);
				
		intent.putExtra("discussUserId", userEntity.userId);
		
		ActivityNavigator.start(adapter.mContext, intent);
	}


}
