/*
 * Handles the reply to a collection delete for the tab in mCurrentPosition (0, 1 or 2). On success
 * it leaves selection mode for that tab, resets and reloads its list, hides its checkboxes and
 * shows a toast; on failure it only shows a toast.
 */
package com.hh.loseface.activity;

import app.net.RequestCallback;
import util.ToastUtils;

class UserCollectionDeleteCallback implements RequestCallback<String> {
	
	final UserCollectionActivity activity;

	UserCollectionDeleteCallback(UserCollectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String t) {
		// The tab is read when the reply arrives, so it is whichever page is showing at that
		// moment.
		switch (activity.mCurrentPosition) {
		case 0:
			activity.mProductChoose = false;
			activity.setTitleRightText(activity.mProductChoose);
			// If the tab view has not been created, only the title text is updated.
			if (activity.userProductView != null) {
				activity.userProductView.setReresh();
				activity.userProductView.getProductList(false);
				activity.userProductView.setVisiableCheckbox(activity.mProductChoose);
			}
			break;
		case 1:
			activity.mAuthotChoose = false;
			activity.setTitleRightText(activity.mAuthotChoose);
			if (activity.mAuthorView != null) {
				activity.mAuthorView.setReresh();
				activity.mAuthorView.getAuthorList(false);
				activity.mAuthorView.setVisiableCheckbox(activity.mAuthotChoose);
			}
			break;
		case 2:
			activity.mXuanPChoose = false;
			activity.setTitleRightText(activity.mXuanPChoose);
			if (activity.mXuanView != null) {
				activity.mXuanView.setReresh();
				activity.mXuanView.getCollectionList(false);
				activity.mXuanView.setVisiableCheckbox(activity.mXuanPChoose);
			}
			break;
		default:
			break;
		}
		ToastUtils.show("删除成功");
	}

	@Override
	public void onFailure(String message) {
		ToastUtils.show("删除失败,请重试");
	}

}
