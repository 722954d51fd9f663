/*
 * Handler for industry-list replies that drives a two-level picker. The first reply fills the
 * career-type list, selects its first entry and requests that type's sub-list; later replies fill
 * the career list. isCareerType on the activity tells the two apart and is cleared after the
 * first.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import java.util.List;

import entity.Industry;
import app.net.ApiClient;
import app.net.HandlerCodes;

class CareerHandler extends Handler {
    final CareerActivity activity;

    CareerHandler(CareerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case HandlerCodes.HANDLER_CAREERLIST_SUCCESS:
                List industries = (List) msg.obj;
                // A null or empty reply changes nothing, and isCareerType stays set, so the next
                // reply is still taken as types.
                if ((industries == null) || (industries.size() <= 0))
                    break;
                if (activity.isCareerType) {
                    activity.careerTypeList.clear();
                    activity.careerTypeList.addAll(industries);
                    activity.careerTypeAdapter.notifyDataSetChanged();
                    // Cleared before the follow-up request so its reply is routed into careerList.
                    activity.isCareerType = false;
                    // Uses the id of the first type, which the size check above guarantees exists.
                    ApiClient.requestSysIndustryInfo(activity.handler, ((Industry) activity.careerTypeList.get(0)).id);
                    activity.careerTypeAdapter.setSelect(0);
                    break;
                }
                activity.careerList.clear();
                activity.careerList.addAll(industries);
                activity.careerAdapter.notifyDataSetChanged();
                break;
        }
    }
}
