/*
 * Connects the pull-to-refresh frame to the circle home screen: when a pull begins, it calls the
 * activity's refreshProduct and ignores which frame fired.
 */
package com.hh.loseface.activity;

import com.hh.loseface.lib.refresh.PtrDefaultHandler;
import com.hh.loseface.lib.refresh.PtrFrameLayout;

class CircleHomeRefreshHandler extends PtrDefaultHandler{
    private final CircleHomeActivity circleHomeActivity;

    CircleHomeRefreshHandler(CircleHomeActivity circleHomeActivity) {
        this.circleHomeActivity = circleHomeActivity;
    }
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        circleHomeActivity.refreshProduct();
    }
}
