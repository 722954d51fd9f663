package com.hh.loseface.activity;

import com.hh.loseface.lib.loadmore.LoadMoreListener;

/**
 * PricePsActivity 上拉加载更多.
 */
class PricePsLoadMoreListener implements LoadMoreListener {
    /**
     * The page number is raised before the request, and onFailure steps it back. The sort key for
     * each type matches the refresh handler; the price tab keeps the direction last asked for
     * (descPriceOrder true once "priceAsc" was asked).
     */
    @Override
    public void loadMoreData() {
        activity.isRefresh = false;
        activity.isLoadMore = true;
        activity.currentPage++;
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


    PricePsLoadMoreListener(PricePsActivity activity) {
        this.activity = activity;
    }

    private final PricePsActivity activity;
}
