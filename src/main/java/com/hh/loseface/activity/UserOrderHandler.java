/*
 * Merges order pages into activity.orderList and reports each outcome to completeHandler.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;
import java.util.List;

import util.ToastUtils;

class  UserOrderHandler extends Handler {
	
	final UserOrderActivity activity;

	UserOrderHandler(UserOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case HandlerCodes.HANDLER_ORDER_LIST_SUCCESS:
			List list = (List) msg.obj; 
			// A refresh clears the old rows first, so page 1 replaces the list; a load-more
			// appends to it.
			if (activity.isRefresh) {
				if (activity.orderList != null) {
					activity.orderList.clear();
				}
			}
			if(list != null && list.size() > 0){//直接添加数据
				activity.orderList.addAll(list);
				activity.completeHandler.sendEmptyMessage(0);//刷新设置状态
			}else{//没拿到数据，加载更多时提示当前没有更多数据，否则显示当前没有数据
				if(activity.isLoadMore){
					ToastUtils.showShort("没有更多数据了~");
					activity.completeHandler.sendEmptyMessage(1);
				}else{
					ToastUtils.showShort("您还没有任何订单");
					activity.completeHandler.sendEmptyMessage(0);
				}
			}
			activity.adapter.notifyDataSetChanged();
			break;
		case HandlerCodes.HANDLER_ORDER_LIST_FAIL:
			// A failed load-more rolls currentPage back. For example, if page 3 fails, currentPage
			// returns to 2 and the next load-more asks for page 3 again.
			activity.completeHandler.sendEmptyMessage(0);
			if (activity.isLoadMore) {//如果是加载更多时请求失败，需要减少page数量
				activity.currentPage--;
			}
			break;
		}
		
	}
	

}
