/*
 * Receives the common-font list from an HTTP request, stores it in the activity's list field and
 * hands it to fontListAdapter. Errors leave both unchanged.
 */
package com.hh.loseface.activity;

import com.xinmei365.fontsdk.bean.Font;
import com.xinmei365.fontsdk.callback.IHttpCallBack;

import java.util.List;

class FontListCallback implements IHttpCallBack {
    final EditPhotoActivity activity;

    FontListCallback(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        activity.list = (List<Font>) result;
        activity.fontListAdapter.setFont(activity.list);
    }

    @Override
    public void onErr(String msg) {
    }
}
