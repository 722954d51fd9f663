/*
 * Handles the buttons of the dialog built when the circle list comes back empty. The first button
 * closes the dialog and opens circle creation, and the second does nothing.
 */
package com.hh.loseface.content;

import listener.DialogButtonListener;
import com.hh.loseface.activity.CircleCreateActivity;
import com.hh.loseface.widget.CreateCircleDialog;
import util.ActivityNavigator;

class CreateCircleDialogListener implements DialogButtonListener {

	private final CreateCircleDialog createCircleDialog;
	private final CircleListHandler circleListHandler;
	CreateCircleDialogListener(CircleListHandler circleListHandler, CreateCircleDialog createCircleDialog) {
		this.circleListHandler = circleListHandler;
		this.createCircleDialog = createCircleDialog;
	}

	@Override
	public void firstBtnClicked() {
		createCircleDialog.dismiss();
		// The context comes from the handler's circleListView, because this listener keeps no
		// context of its own.
		ActivityNavigator.start(circleListHandler.circleListView.mContext, CircleCreateActivity.class);
	}

	@Override
	public void secondBtnClicked() {

	}

}
