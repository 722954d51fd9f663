/*
 * Applies the product-list result on the handler's thread. On the success code it stores the list
 * entity on the activity, builds the category layout from its items, loads the header image and
 * shows the contact button; any other code is ignored.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.net.HandlerCodes;
import com.rongc.shzp.R;

import entity.CommodityListEntity;

/**
 * PersonalTailorActivity 的处理器.
 * 
 */
class CommodityListHandler extends Handler {

    CommodityListHandler(PersonalTailorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case HandlerCodes.HANDLER_COMMODITYLIST_SUCCESS:
                // Stored on the activity before use so its other code can read commodityListEntity
                // later; msg.obj must be a CommodityListEntity or the cast throws.
                activity.commodityListEntity = (CommodityListEntity) msg.obj;
                activity.initClassifLayout(activity.commodityListEntity.list);
                activity.imageLoader.displayImage(
                        activity.commodityListEntity.indexImage,
                        activity.iv_persional_tai, activity
                                .getLargeOption(false));
                // The contact button is made visible only on this success path.
                activity.findViewById(R.id.iv_contactkefu).setVisibility(
                        View.VISIBLE);
                break;

            default:
                break;
        }
    }

    private final PersonalTailorActivity activity;
}
