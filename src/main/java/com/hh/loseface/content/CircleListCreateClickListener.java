/*
 * Opens the circle-creation screen when the create view is tapped, using the CircleListView's
 * context to start the activity.
 */
package com.hh.loseface.content;

import android.view.View;

import com.hh.loseface.activity.CircleCreateActivity;
import util.ActivityNavigator;

class CircleListCreateClickListener implements View.OnClickListener {

	private final CircleListView circleListView;
	CircleListCreateClickListener(CircleListView circleListView) {
		this.circleListView = circleListView;
	}
	
	@Override
	public void onClick(View v) {	
		ActivityNavigator.start(circleListView.mContext, CircleCreateActivity.class);
	}

}
