/*
 * On pull-to-refresh, resets XShowImageList to page 1 as a refresh and requests that page for its
 * xShowType; XShowImageListHandler then replaces the old entries if the new page is not empty.
 */
package com.hh.loseface.content;

import app.net.ApiClient;
import com.hh.loseface.lib.refresh.PtrDefaultHandler;
import com.hh.loseface.lib.refresh.PtrFrameLayout;

class XShowImageListRefreshHandler extends PtrDefaultHandler {
    final XShowImageList xShowImageList;

    XShowImageListRefreshHandler(XShowImageList xShowImageList) {
        super();
        this.xShowImageList = xShowImageList;
    }

    public void onRefreshBegin(PtrFrameLayout frame) {
        xShowImageList.isRefresh = true;
        xShowImageList.isLoadMore = false;
        xShowImageList.currentPage = 1;
        ApiClient.requestXShow(xShowImageList.handler, xShowImageList.xShowType, 1, 1);
    }
}
