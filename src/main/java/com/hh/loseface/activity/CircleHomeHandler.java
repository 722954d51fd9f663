package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.chat.ChatUtils;
import app.event.EventPoster;
import app.net.HandlerCodes;
import entity.CircleEntity;
import entity.UserAccountEntity;
import util.ToastUtils;

import java.util.List;

/**
 * Replies for CircleHomeActivity: the circle (1143), its works (1145), its members (1067), join
 * and quit (1147) and the owner's account for a private message (1051).
 */
class CircleHomeHandler extends Handler {
	final CircleHomeActivity activity;

	CircleHomeHandler(CircleHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case HandlerCodes.HANDLER_CIRCLE_DETAIL_SUCCESS:
				activity.initDetail((CircleEntity) msg.obj);
				break;
			case HandlerCodes.HANDLER_CIRCLE_PRODUCT_SUCCESS:
			case HandlerCodes.HANDLER_FANSLIST_SUCCESS:
				boolean products = msg.what == HandlerCodes.HANDLER_CIRCLE_PRODUCT_SUCCESS;
				List page = (List) msg.obj;
				List shown = products ? activity.productList : activity.fansList;
				if (activity.isRefresh) {
					shown.clear();
				}
				boolean hasMore = page != null && page.size() > 0;
				if (hasMore) {
					shown.addAll(page);
				} else if (activity.isLoadMore) {
					// The empty page was not loaded, so the counter goes back to the last one.
					if (products) {
						activity.currentProductPage--;
					} else {
						activity.currentFansPage--;
					}
				}
				if (products) {
					activity.productAdapter.notifyDataSetChanged();
				} else {
					activity.fansAdapter.notifyDataSetChanged();
				}
				activity.loadComplete(hasMore);
				break;
			case HandlerCodes.HANDLER_CIRCLE_DETAIL_FAIL:
			case HandlerCodes.HANDLER_CIRCLE_PRODUCT_FAIL:
			case HandlerCodes.HANDLER_FANSLIST_FAIL:
				activity.loadComplete(true);
				break;
			case HandlerCodes.HANDLER_CIRCLE_FOLLOW_SUCCESS:
				// isFollow 1 marks a member; the reply confirms the switch that was asked for.
				activity.circleEntity.isFollow = 1 - activity.circleEntity.isFollow;
				ToastUtils.showShort(activity.circleEntity.isFollow == 1 ? "已加入圈子" : "已退出圈子");
				activity.initDetail(activity.circleEntity);
				EventPoster.postRefreshCircle(true);
				break;
			case HandlerCodes.HANDLER_CIRCLE_FOLLOW_FAIL:
				ToastUtils.showShortError("操作失败", msg);
				break;
			case HandlerCodes.HANDLER_USERMSG_SUCCESS:
				activity.userMsgEntity = (UserAccountEntity) msg.obj;
				activity.sendMsg = true;
				ChatUtils.getinstance().sendMsgTo(activity, activity.userMsgEntity);
				break;
		}
	}
}
