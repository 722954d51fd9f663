/*
 * Applies the results of order cancel and delete requests to OrderListAdapter. A failure resets
 * actionPosition to -1. A cancel success marks the order at actionPosition as status "3", and a
 * delete success removes that order from orderList. Each success redraws the list and shows a
 * toast.
 */
package com.hh.loseface.adapter;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;

import entity.PurchaseOrder;
import util.ToastUtils;

class OrderHandler extends Handler {
    final OrderListAdapter adapter;

    OrderHandler(OrderListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case HandlerCodes.HANDLER_CANCEL_ORDER_FAIL:// 取消订单失败
                adapter.actionPosition = -1;
                break;
            case HandlerCodes.HANDLER_CANCEL_ORDER_SUCCESS:// 取消订单成功
                PurchaseOrder orderEntity = adapter.orderList.get(adapter.actionPosition);
                // Status "3" makes CancelOrderClickListener send a delete instead of a cancel on
                // the next click of this row.
                orderEntity.status = "3";
                adapter.notifyDataSetChanged();
                ToastUtils.showShort("取消订单成功");
                break;
            case HandlerCodes.HANDLER_DELETE_ORDER_FAIL: // 删除订单失败
                adapter.actionPosition = -1;
                break;
            case HandlerCodes.HANDLER_DELETE_ORDER_SUCCESS:// 删除订单成功
                adapter.orderList.remove(adapter.actionPosition);
                adapter.notifyDataSetChanged();
                ToastUtils.showShort("已经成功删除该订单");
                break;
        }

    }
}
