/*
 * Holds the views of one user row, each field tagged with the R.id of its view. The constructor
 * passes itself and the row view to ViewInjector.inject. bandEntivy then copies a UserEntity's
 * fields into those views with labels.
 */
package com.hh.loseface.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hh.loseface.base.BaseViewHolder;
import com.rongc.shzp.R;

import annotation.ViewId;
import entity.UserEntity;
import inject.ViewInjector;
import util.StringUtils;

public class UserViewHolder  extends BaseViewHolder {
	
	/**
	 * Public because UserListAdapter loads the avatar into it directly.
	 */
	@ViewId(R.id.iv_user)
	public  ImageView iv_user;
	
	@ViewId(R.id.tv_nickname)
	TextView tv_nickname;
	
	@ViewId(R.id.tv_city)
	TextView tv_city;
	
	@ViewId(R.id.tv_product_count)
	TextView tv_product_count;
	
	@ViewId(R.id.tv_discuss_count)
	TextView tv_discuss_count;
	
	@ViewId(R.id.tv_fans_count)
	TextView tv_fans_count;
	
	@ViewId(R.id.tv_date)
	TextView tv_date;

	@ViewId(R.id.tv_age)
	TextView tv_age;
	
	@ViewId(R.id.tv_job)
	TextView tv_job;

	public UserViewHolder(View pView) {
		ViewInjector.inject(this, pView);
	}
	
	
	public void bandEntivy(UserEntity userEntity){
		//绑定数据
		tv_nickname.setText(userEntity.nickName);
		tv_city.setText(userEntity.city);
		// Counts are prefixed with labels, so a productCount of 12 shows "作品：12".
		tv_product_count.setText("作品：" + userEntity.productCount);
		tv_discuss_count.setText("评论：" + userEntity.discussCount);
		tv_fans_count.setText("粉丝：" + userEntity.fansCount);
		tv_date.setVisibility(View.VISIBLE);
		tv_date.setText(userEntity.visitTime);
		// An empty age or career clears the view, so a recycled row does not keep the previous
		// user's text. A set age gets the "岁" suffix, so 25 shows "25岁".
		if(!StringUtils.isEmpty(userEntity.age)){
			tv_age.setText(userEntity.age + "岁");
		}else{
			tv_age.setText("");
		}
		
		if(!StringUtils.isEmpty(userEntity.career)){
			tv_job.setText(userEntity.career);
		}else{
			tv_job.setText("");
		}
	}
		
}
