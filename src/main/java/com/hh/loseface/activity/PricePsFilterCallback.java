package com.hh.loseface.activity;

import com.hh.loseface.view.FilterPopupView.FilterConfirmListener;

/**
 * PricePsActivity 筛选确认回调.
 */
class PricePsFilterCallback implements FilterConfirmListener {
    /**
     * Confirming switches to type 4 in refresh mode from the first page with descending price
     * order. It stores every filter value before calling requsetAllPs(true).
     */
    @Override
    public void onOKClick(String seContent, String label,
            String timeCount, String startPrice, String endProice,
            String isInvitation, String isGet) {
        activity.currentType = 4;
        activity.isRefresh = true;
        activity.isLoadMore = false;
        activity.currentPage = 1;
        activity.descPriceOrder = true;
        activity.seContent = seContent;
        activity.label = label;
        activity.timeCount = timeCount;
        activity.startPrice = startPrice;
        activity.endPrice = endProice;
        activity.isInvitation = isInvitation;
        activity.isGet = isGet;
        activity.requsetAllPs(true);
    }

    PricePsFilterCallback(PricePsActivity activity) {
        this.activity = activity;
    }

    private final PricePsActivity activity;
}
