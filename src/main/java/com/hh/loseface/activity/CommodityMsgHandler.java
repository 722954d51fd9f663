/*
 * Receives the product-detail result and, on the success code, saves the entity on the activity
 * before calling initData with it; other codes are dropped.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;
import entity.CommodityMsgEntity;

/**
 * PersonalTailorDetailActivity 的处理器.
 */
class CommodityMsgHandler extends Handler {

    CommodityMsgHandler(PersonalTailorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case HandlerCodes.HANDLER_COMMODITYDETAIL_SUCCESS:
                // msg.obj must hold a CommodityMsgEntity, or the cast throws ClassCastException.
                activity.commodityMsgEntity = (CommodityMsgEntity) msg.obj;
                activity.initData(activity.commodityMsgEntity);
                break;

            default:
                break;
        }
    }

    private final PersonalTailorDetailActivity activity;
}
