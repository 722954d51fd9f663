/*
 * Lists users in rows built from item_funs. getView reuses a UserViewHolder kept in the row's tag,
 * fills its text through bandEntivy, loads the avatar into its iv_user and attaches a
 * UserItemClickListener for that user.
 */
package com.hh.loseface.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.rongc.shzp.R;

import entity.UserEntity;
import util.AvatarLoader;

import java.util.List;

public class UserListAdapter extends BaseAdapter {

	/**
	 * Package-private so that UserItemClickListener can start activities from it.
	 */
	Context mContext;
	private LayoutInflater layoutInflater;
	private List<UserEntity> userLists;

	
	public UserListAdapter(Context context,List<UserEntity> userLists){
		this.mContext = context;
		this.userLists = userLists;
		
		layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public int getCount() {
		return userLists.size();
	}

	/**
	 * Items and ids are not exposed: getItem always returns null and getItemId always returns 0,
	 * so users are reached only through userLists by position.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		UserEntity userEntity = userLists.get(position); 
		UserViewHolder userViewHolder = null;

		if (convertView == null) {
			
			convertView = layoutInflater.inflate(R.layout.item_funs	, null);
			userViewHolder = new UserViewHolder(convertView);

			convertView.setTag(userViewHolder);
				
		} else {
			userViewHolder = (UserViewHolder) convertView.getTag();
		}

		//绑定数据
		userViewHolder.bandEntivy(userEntity);
		// The avatar is loaded on every bind, not only on inflation, so a recycled row gets the
		// current user's image.
		AvatarLoader.loadAvatar(userEntity.headImageUrl,  userViewHolder.iv_user);
					
		// A new listener is set per bind so a recycled row opens its current user.
		convertView.setOnClickListener(new UserItemClickListener(this,userEntity));
		
		return convertView;
	}
	
	private class UserAvatarHolder{
		ImageView iv_user;
	}
}
