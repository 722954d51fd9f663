/*
 * Receives the colored-font list from an HTTP request and installs it both as the activity's
 * coloredFonts and as colorAdapter's data. When the list is not empty its first entry becomes
 * currentColoredFont; errors are only logged.
 */
package com.hh.loseface.activity;

import util.LogUtil;
import com.xinmei365.fontsdk.bean.ColoredFont;
import com.xinmei365.fontsdk.callback.IHttpCallBack;

import java.util.ArrayList;

class ColoredFontsCallback implements IHttpCallBack {
    final EditPhotoActivity activity;

    ColoredFontsCallback(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        // The unchecked cast assumes the request hands back an ArrayList of ColoredFont.
        activity.coloredFonts = (ArrayList<ColoredFont>) o;
        activity.colorAdapter.setFonts(activity.coloredFonts);
        if (activity.colorAdapter.getCount() > 0) {
            activity.currentColoredFont = activity.coloredFonts.get(0);
        }
        LogUtil.e("AAAA", "onSuccess,coloredFonts.size=" + activity.coloredFonts.size());
    }

    @Override
    public void onErr(String msg) {
        LogUtil.e("AAAA", "onErr,msg=" + msg);
    }
}
