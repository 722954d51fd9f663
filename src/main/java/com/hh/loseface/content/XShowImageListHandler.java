/*
 * Handles XShowImageList's network results: a list page is regrouped by parseXshowList and merged
 * into xShowListEntities, a failure rolls back paging, and a banner result is added once as a list
 * header. Completion is signalled through completeHandler.
 */
package com.hh.loseface.content;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;

import entity.BannerEntity;
import entity.BannerIndexEntity;
import util.BannerManager;
import util.ToastUtils;

import java.util.List;

class XShowImageListHandler extends Handler {
    final XShowImageList xShowImageList;

    XShowImageListHandler(XShowImageList xShowImageList) {
        super();
        this.xShowImageList = xShowImageList;
    }

    public void handleMessage(Message message) {
        switch (message.what) {
            default:
                return;
            case HandlerCodes.HANDLER_XSHOWLIST_SUCCESS:
                List list = (List) message.obj;
                List parsedList;
                // Old entries are cleared on refresh only when the new page has items, so an empty
                // refresh keeps the previous content.
                if ((list != null) && (list.size() > 0)) {
                    if (this.xShowImageList.isRefresh) {
                        this.xShowImageList.xShowListEntities.clear();
                    }
                    // What gets added is the output of parseXshowList with argument 3, not the raw
                    // items.
                    parsedList = this.xShowImageList.parseXshowList(list, 3);
                    this.xShowImageList.xShowListEntities.addAll(parsedList);
                    this.xShowImageList.completeHandler.sendEmptyMessage(0);
                } else if (this.xShowImageList.isLoadMore) {
                    ToastUtils.showShort("没有更多数据了~");
                    this.xShowImageList.completeHandler.sendEmptyMessage(1);
                } else {
                    ToastUtils.showShort("大厅还没有作品哦");
                    this.xShowImageList.completeHandler.sendEmptyMessage(0);
                }
                this.xShowImageList.xShowAdapter.notifyDataSetChanged();
                this.xShowImageList.hasInited = true;
                return;
            case HandlerCodes.HANDLER_XSHOWLIST_FAIL:
                this.xShowImageList.completeHandler.sendEmptyMessage(0);
                // Rolls back the increment made by XShowImageListLoadMoreListener so a retry asks
                // for the same page.
                if (this.xShowImageList.isLoadMore) {
                    this.xShowImageList.currentPage -= 1;
                }
                return;
            case HandlerCodes.HANDLER_BANNERINDEX_SUCCESS:
                // hasAddBanner is set only after a header is actually added, so a repeated banner
                // result adds no second header, while an empty banner list allows a later attempt.
                if (!this.xShowImageList.hasAddBanner) {
                    List<BannerEntity> topBanner = ((BannerIndexEntity) message.obj).getTopBanner();
                    if (topBanner != null && topBanner.size() > 0) {
                        BannerPagerView bannerPagerView = new BannerPagerView(this.xShowImageList.mContext, BannerManager.BannerSize.smallSize);
                        bannerPagerView.initData(topBanner);
                        this.xShowImageList.mListView.addHeaderView(bannerPagerView);
                        this.xShowImageList.hasAddBanner = true;
                    }
                }
                return;
        }
    }
}
