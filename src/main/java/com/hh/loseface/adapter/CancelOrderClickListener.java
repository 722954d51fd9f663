/*
 * Sends a cancel request for orders in status "0" or "2" and a delete request for status "3",
 * after recording the clicked row on the adapter for its handler.
 */
package com.hh.loseface.adapter;

import android.view.View;

import app.net.ApiClient;
import entity.PurchaseOrder;

class CancelOrderClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    private final int position;
    private final PurchaseOrder orderEntity;

    CancelOrderClickListener(OrderListAdapter adapter, int position, PurchaseOrder orderEntity) {
        this.adapter = adapter;
        this.position = position;
        this.orderEntity = orderEntity;
    }

    @Override
    public void onClick(View v) {
        // This is set even when no request follows, as for status "1"; OrderHandler reads it to
        // pick the row.
        adapter.actionPosition = position;
        if (orderEntity.status.equals("0") ||
                orderEntity.status.equals("2")) {

            // 取消订单
            ApiClient.requestCancelOrder(adapter.handler, orderEntity.accountBuyId);
        } else if (orderEntity.status.equals("3")) {
            // 删除订单
            ApiClient.requestDeleteOrder(adapter.handler, orderEntity.accountBuyId);
        }
    }
}
