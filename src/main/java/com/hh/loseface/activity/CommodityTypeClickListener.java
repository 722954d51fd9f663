/*
 * Makes the clicked variant of a product the activity's current one, and updates the shown price,
 * original price, address requirement and variant name.
 */
package com.hh.loseface.activity;

import android.view.View;

import base.ItemClickListener;
import entity.CommodityMsgEntity;
import util.StringUtils;

/**
 * PersonalTailorDetailActivity 的 类型点击监听.
 */
class CommodityTypeClickListener implements ItemClickListener {

    CommodityTypeClickListener(PersonalTailorDetailActivity activity,
            CommodityMsgEntity commodityMsgEntity) {
        this.activity = activity;
        this.commodityMsgEntity = commodityMsgEntity;
    }

    @Override
    public void onItemClick(View v, int position) {
        // position indexes commodityMsgEntity.list directly, so it must lie within that list's
        // bounds.
        activity.currentTypeEntity = commodityMsgEntity.list.get(position);
        // Both prices go through StringUtils.getPriceDetail; the current price gets a "￥" prefix
        // and the original price a "原价" label.
        activity.tv_price.setText("￥"
                + StringUtils.getPriceDetail(activity.currentTypeEntity.price));
        activity.tv_or_price.setText("原价"+ StringUtils.getPriceDetail(activity.currentTypeEntity.originalPrice));
        // An address is needed only when isNeedReceive is exactly "1"; any other string means it
        // is not needed.
        activity.isNeedAddress = activity.currentTypeEntity.isNeedReceive.equals("1");
        activity.currenTypeName = activity.currentTypeEntity.name;
    }

    private final PersonalTailorDetailActivity activity;
    private final CommodityMsgEntity commodityMsgEntity;
}
