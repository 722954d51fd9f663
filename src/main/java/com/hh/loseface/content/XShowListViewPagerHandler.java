/*
 * Loads XShowListViewPager's tabs and then its bottom banner text: a tab success refreshes the tab
 * adapter, caches the tabs, builds the pager and asks for the banner index of the first tab's
 * type, whose reply fills singlelineBottomView. hasInited is set on both tab success and failure.
 */
package com.hh.loseface.content;

import android.os.Handler;
import android.os.Message;

import app.net.ApiClient;
import app.net.HandlerCodes;
import entity.BannerIndexEntity;
import util.XShowTabCache;

import java.util.List;

class XShowListViewPagerHandler extends Handler {
    final XShowListViewPager xShowListViewPager;

    XShowListViewPagerHandler(XShowListViewPager xShowListViewPager) {
        super();
        this.xShowListViewPager = xShowListViewPager;
    }

    public void handleMessage(Message message) {
        switch (message.what) {
            default:
                return;
            case HandlerCodes.HANDLER_XSHOWTAB_LIST_SUCCESS:
                this.xShowListViewPager.hasInited = true;
                // Clears and refills in place, keeping the same list instance that is then cached
                // and passed to initViewpager.
                this.xShowListViewPager.xShowTabList.clear();
                this.xShowListViewPager.xShowTabList.addAll((List) message.obj);
                this.xShowListViewPager.adapter.notifyDataSetChanged();
                XShowTabCache.updateXShowTabList(xShowListViewPager.xShowTabList);
                this.xShowListViewPager.initViewpager(this.xShowListViewPager.xShowTabList);
                // The banner request is tied to the first tab's type and is skipped when there are
                // no tabs; its reply arrives at the view's handler.
                if ((this.xShowListViewPager.xShowTabList != null) && (this.xShowListViewPager.xShowTabList.size() > 0)) {
                    ApiClient.requestBannerIndex(this.xShowListViewPager.handler, "show", String.valueOf(this.xShowListViewPager.xShowTabList.get(0).type));
                }

                return;
            case HandlerCodes.HANDLER_XSHOWTAB_LIST_FAIL:
                this.xShowListViewPager.hasInited = true;
                return;

            case HandlerCodes.HANDLER_BANNERINDEX_SUCCESS:
                BannerIndexEntity bannerIndexEntity = (BannerIndexEntity) message.obj;

                // Only the bottom words are taken from the banner index here; other banner slots
                // are ignored.
                if ((bannerIndexEntity.getBottomWord() != null) && (bannerIndexEntity.getBottomWord().size() > 0)) {
                    this.xShowListViewPager.singlelineBottomView.initData(bannerIndexEntity.getBottomWord());
                }

                return;

        }
    }
}
