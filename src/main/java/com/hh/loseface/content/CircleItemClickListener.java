/*
 * Opens a circle's home screen when one of the list's views is tapped.
 */
package com.hh.loseface.content;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.activity.CircleHomeActivity;
import entity.ProductEntity;
import util.ActivityNavigator;

import java.util.List;

class CircleItemClickListener implements View.OnClickListener {

	private final List productList;
	private final CircleListView circleListView;
	CircleItemClickListener(CircleListView circleListView, List productList) {
		this.circleListView = circleListView;
		this.productList = productList;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(circleListView.mContext, CircleHomeActivity.class);
		// The tapped view's tag must hold an Integer index into productList. The item at that
		// index is cast to ProductEntity, and its circleId is passed on as the circleId extra.
		intent.putExtra("circleId", ((ProductEntity) this.productList.get(((Integer) view.getTag()).intValue())).circleId);
		ActivityNavigator.start(circleListView.mContext, intent);
	}

}
