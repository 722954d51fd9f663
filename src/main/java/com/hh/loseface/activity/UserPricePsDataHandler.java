/*
 * Applies price-list replies: code 1185 carries a list to merge into pricepsList, and 1186 carries
 * none. Both set isLoadFinish and notify completeHandler.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import java.util.List;

import com.hh.loseface.adapter.PsXplayListAdapter;
import util.ToastUtils;

class UserPricePsDataHandler extends Handler {
	
	final UserPricePsActivity activity;

	UserPricePsDataHandler(UserPricePsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1185:
			activity.isLoadFinish = true;
			List list = (List) msg.obj;
			
			// A refresh empties the list first so page 1 replaces it, and an empty refresh still
			// sends 0, which keeps hasMore on.
			if (activity.isRefresh) {
				activity.pricepsList.clear();
			}
			if (list != null && list.size() > 0) {
				activity.pricepsList.addAll(list);
				activity.completeHandler.sendEmptyMessage(0);// 刷新设置状态
			} else {// 没拿到数据，加载更多时提示当前没有更多数据，否则显示当前没有数据
				if (activity.isLoadMore) {
					ToastUtils.showShort("没有更多数据了~");
					activity.completeHandler.sendEmptyMessage(1);
				} else {
					activity.completeHandler.sendEmptyMessage(0);
				}
			}

			// The adapter is built on the first reply and reused afterwards; later replies pass it
			// the list again through notifyDataSetChanged.
			if (activity.adapter == null) {
				activity.adapter = new PsXplayListAdapter(
						activity, activity.pricepsList);
				activity.fantasypsListView.setAdapter(activity.adapter);
			} else {
				activity.adapter.notifyDataSetChanged(activity.pricepsList);
			}
			break;
		case 1186:
			activity.isLoadFinish = true;
			activity.completeHandler.sendEmptyMessage(0);
			// Rolling currentPage back on a failed load-more makes the next attempt ask for the
			// same page again.
			if (activity.isLoadMore) {// 如果是加载更多时请求失败，需要减少page数量
				activity.currentPage--;
			}

			break;
		}
	}
}
