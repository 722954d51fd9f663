/*
 * Opens the product detail screen for the one product bound at construction when its item is
 * clicked.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.view.View;

import entity.CommodityMsgEntity;
import util.ActivityNavigator;

/**
 * PersonalTailorActivity 的商品项点击处理.
 */
class CommodityItemClickListener implements View.OnClickListener {

    CommodityItemClickListener(PersonalTailorActivity activity,
            CommodityMsgEntity commodityMsgEntity2) {
        this.activity = activity;
        commodityMsgEntity = commodityMsgEntity2;
    }

    @Override
    public void onClick(View arg0) {

        Intent intent = new Intent(activity, PersonalTailorDetailActivity.class);
        // The detail screen gets both the whole entity and its id as separate extras, under the
        // keys "commodityMsgEntity" and "pmCommodityId".
        intent.putExtra("commodityMsgEntity", commodityMsgEntity);
        intent.putExtra("pmCommodityId",commodityMsgEntity.id);
        ActivityNavigator.start(activity, intent);
    }

    private final PersonalTailorActivity activity;
    /**
     * Fixed when the listener is built, so each product item needs its own listener instance.
     */
    private final CommodityMsgEntity commodityMsgEntity;
}
