/*
 * Handles a click on one order row's pay button. Status "0" or "2" opens ProductOrderActivity with
 * the order's accountBuyId. Status "1" opens PersonalTailorDetailActivity with its commodityId.
 * Any other status, such as "3", does nothing.
 */
package com.hh.loseface.adapter;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.activity.PersonalTailorDetailActivity;
import com.hh.loseface.activity.ProductOrderActivity;

import entity.PurchaseOrder;
import util.ActivityNavigator;

class OrderItemClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    private final PurchaseOrder orderEntity;

    OrderItemClickListener(OrderListAdapter adapter, PurchaseOrder orderEntity) {
        this.adapter = adapter;
        this.orderEntity = orderEntity;
    }

    @Override
    public void onClick(View v) {
        if (orderEntity.status.equals("0") ||
                orderEntity.status.equals("2")) {

            // 进入订单支付页面
            Intent intent = new Intent(adapter.mContext, ProductOrderActivity.class);
            intent.putExtra("accountBuyId", orderEntity.accountBuyId);
            ActivityNavigator.start(adapter.mContext, intent);

        } else if (orderEntity.status.equals("1")) {
            // 进去正品轻定制
            Intent intent = new Intent(adapter.mContext, PersonalTailorDetailActivity.class);
            // The commodity id is sent under the extra key "pmCommodityId", which differs from the
            // field name.
            intent.putExtra("pmCommodityId", orderEntity.commodityId);
            ActivityNavigator.start(adapter.mContext, intent);
        }

    }
}
