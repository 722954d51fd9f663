package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.chat.ChatUtils;
import app.event.EventPoster;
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
			case 1143:
				activity.initDetail((CircleEntity) msg.obj);
				break;
			case 1145:
			case 1067:
				boolean products = msg.what == 1145;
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
			case 1144:
			case 1146:
			case 1068:
				activity.loadComplete(true);
				break;
			case 1147:
				// isFollow 1 marks a member; the reply confirms the switch that was asked for.
				activity.circleEntity.isFollow = 1 - activity.circleEntity.isFollow;
				ToastUtils.showShort(activity.circleEntity.isFollow == 1 ? "已加入圈子" : "已退出圈子");
				activity.initDetail(activity.circleEntity);
				EventPoster.postRefreshCircle(true);
				break;
			case 1148:
				ToastUtils.showShortError("操作失败", msg);
				break;
			case 1051:
				activity.userMsgEntity = (UserAccountEntity) msg.obj;
				activity.sendMsg = true;
				ChatUtils.getinstance().sendMsgTo(activity, activity.userMsgEntity);
				break;
		}
	}
}
