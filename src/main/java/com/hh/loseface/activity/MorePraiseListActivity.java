/*
 * Lists the users who praised a product: the ProductDetail passed as "productEntity" supplies the
 * productId, and a UserListView for the praise tab is built, initialised and appended below the
 * inflated layout.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.content.UserListView;
import com.rongc.shzp.R;

import entity.ProductDetail;
import util.AppConstants;
import util.StringUtils;

/**
 * 点赞列表页
 */
public class MorePraiseListActivity extends BaseActivity implements View.OnClickListener {
	private LinearLayout view;
	private ProductDetail productEntity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Kept as a LinearLayout so that the list view can be added to it later.
		view = (LinearLayout) getLayoutInflater().inflate(
				R.layout.activity_more_praise, null);
		setContentView(view);
		initTitleBar(R.string.more_praise, R.drawable.back_btn, 0, 0, 0);
		productEntity = (ProductDetail) getIntent().getSerializableExtra("productEntity");
		// With no entity or an empty productId, the page shows only the title bar and layout, with
		// no list.
		if (productEntity != null
				&& !StringUtils.isEmpty(productEntity.productId)) {
			UserListView userListView = new UserListView(this,
					AppConstants.ListTab.PraiseList,
					productEntity.productId);
			userListView.init(false);
			view.addView(userListView);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		}
	}

}
