/*
 * After a successful delete, resets paging to page 1 as a refresh and leaves selection mode,
 * updating the title and bottom bar. It then reloads through requestMyPricePs with true, where the
 * refresh and load-more listeners pass false. Failure only shows a toast.
 */
package com.hh.loseface.activity;

import app.net.ApiClient;
import app.net.RequestCallback;
import util.ToastUtils;

//删除回调
class UserPricePsDeleteCallback implements RequestCallback<String> {
	
	final UserPricePsActivity activity;

	UserPricePsDeleteCallback(UserPricePsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String t) {
		activity.isRefresh = true;
		activity.isLoadMore = false;
		activity.currentPage = 1;
		activity.mChoose = false;
		activity.setTitlebarRightText(activity.mChoose? "取消": "选择");
		activity.setVisiableVottom(activity.mChoose);
		ApiClient.requestMyPricePs(activity, true, activity.handler, activity.currentPage);
		ToastUtils.show("删除成功");
	}

	@Override
	public void onFailure(String message) {
		ToastUtils.show("删除失败");
	}

}
