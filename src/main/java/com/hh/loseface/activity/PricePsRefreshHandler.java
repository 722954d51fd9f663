package com.hh.loseface.activity;

import com.hh.loseface.lib.refresh.PtrDefaultHandler;
import com.hh.loseface.lib.refresh.PtrFrameLayout;

/**
 * PricePsActivity 下拉刷新回调.
 */
class PricePsRefreshHandler extends PtrDefaultHandler {
    /**
     * Pull-down switches to refresh mode and returns to page 1. Types 1 to 3 request sorted by
     * time, price (in the direction last asked for) or hot. Type 4 calls requsetAllPs(false).
     * Other types request nothing.
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.isRefresh = true;
        activity.isLoadMore = false;
        activity.currentPage = 1;
        switch (activity.currentType) {
            case 1:
                activity.requsetAllPs("time", false);
                break;
            case 2:
                activity.requsetAllPs(activity.descPriceOrder ? "priceAsc" : "price", false);
                break;
            case 3:
                activity.requsetAllPs("hot", false);
                break;
            case 4:
                activity.requsetAllPs(false);
                break;

            default:
                break;
        }
    }

    PricePsRefreshHandler(PricePsActivity activity) {
        this.activity = activity;
    }

    private final PricePsActivity activity;
}
