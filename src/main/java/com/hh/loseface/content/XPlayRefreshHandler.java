/*
 * On pull-to-refresh, clears XPlayView's hasInited flag before calling init and then refreshPs.
 */
package com.hh.loseface.content;

import com.hh.loseface.lib.refresh.PtrDefaultHandler;
import com.hh.loseface.lib.refresh.PtrFrameLayout;

class XPlayRefreshHandler extends PtrDefaultHandler {
    final XPlayView xPlayView;

    XPlayRefreshHandler(XPlayView xPlayView) {
        super();
        this.xPlayView = xPlayView;
    }

    public void onRefreshBegin(PtrFrameLayout frame) {
        this.xPlayView.hasInited = false;
        this.xPlayView.init();
        this.xPlayView.refreshPs();
    }
}
