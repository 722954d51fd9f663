/*
 * Applies the results of a circle-list request to a CircleListView. Both outcomes end the refresh,
 * but only a success touches the data. On success, circleList is rebuilt from the reply, the
 * adapter is told where each section starts, and the header view is rebuilt.
 */
package com.hh.loseface.content;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;

import com.hh.loseface.widget.CreateCircleDialog;
import entity.CircleListEntity;

class CircleListHandler extends Handler {

	final CircleListView circleListView;

	CircleListHandler(CircleListView circleListView) {
		this.circleListView = circleListView;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case HandlerCodes.HANDLER_CIRCLE_LIST_SUCCESS:
			circleListView.mRefreshView.onRefreshComplete();
			circleListView.circleListEntity = (CircleListEntity) msg.obj;
			// The list is rebuilt as created circles followed by followed circles.
			circleListView.circleList.clear();
			if (circleListView.circleListEntity.list != null) {
				if (circleListView.circleListEntity.list.size() > 0) {
					circleListView.circleList.addAll(circleListView.circleListEntity.list);
					circleListView.adapter.setCreateTypeIndex(0);
				} else {
					circleListView.adapter.setCreateTypeIndex(-1);
				}
			}
			if (circleListView.circleListEntity.followList != null) {
				if (circleListView.circleListEntity.followList.size() > 0) {
					// The followed section starts right after the created rows, so 3 created
					// circles give index 3; an empty section is marked -1.
					circleListView.adapter.setAddTypeIndex(circleListView.circleList.size());
					circleListView.circleList.addAll(circleListView.circleListEntity.followList);
				}else{
					circleListView.adapter.setAddTypeIndex(-1);
				}
			}
			circleListView.adapter.notifyDataSetChanged();
			circleListView.initHeadView(circleListView.circleListEntity);
			// When no circles are left at all, a CreateCircleDialog is built whose first button
			// opens circle creation.
			if (circleListView.circleList.size() == 0) {
				CreateCircleDialog createCircleDialog = new CreateCircleDialog(circleListView.mContext);
				createCircleDialog.setOnClickListener(new CreateCircleDialogListener(this, createCircleDialog));
			}
			break;
		case HandlerCodes.HANDLER_CIRCLE_LIST_FAIL:
			circleListView.mRefreshView.onRefreshComplete();
			break;
		}
	}
}
