/*
 * Applies the outcome of a product list request to UserProductView: a success merges the page into
 * productLists and updates the adapter, a failure only rolls back paging, and both hide the
 * loading layout and attach the empty view. The isRefresh and isLoadMore flags on the view decide
 * clearing and page rollback.
 */
package com.hh.loseface.content;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.net.HandlerCodes;

import java.util.List;

class UserProductViewHandler extends Handler {
    final UserProductView userProductView;

    UserProductViewHandler(UserProductView userProductView) {
        super();
        this.userProductView = userProductView;
    }

    public void handleMessage(Message message) {
        switch (message.what) {
            default:
                return;
            case HandlerCodes.HANDLER_PRODUCT_LIST_SUCCESS:
                List products = (List) message.obj;
                this.userProductView.hasRequest = true;
                // A refresh clears the old products before the new page is checked, so an empty
                // refresh result leaves the list empty.
                if (userProductView.isRefresh) {
                    this.userProductView.productLists.clear();
                }
                if ((products != null) && (products.size() > 0)) {
                    this.userProductView.productListView.setHasMore(true);
                    this.userProductView.productListView.onBottomComplete();
                    this.userProductView.productLists.addAll(products);
                    this.userProductView.productAdapter.notifyDataSetChanged();
                } else if (this.userProductView.isLoadMore) {
                    this.userProductView.currentProductPage -= 1;
                    this.userProductView.canLoadMore = false;
                    this.userProductView.productListView.setHasMore(false);
                    this.userProductView.productListView.onBottomComplete();
                }
                this.userProductView.mLayoutLoading.setVisibility(View.GONE);
                this.userProductView.productListView.setEmptyView(this.userProductView.mTvEmptyView);
                return;
            case HandlerCodes.HANDLER_PRODUCT_LIST_FAIL:
                // A failed load-more undoes the page increment but keeps paging on, so the user
                // can try again.
                if (this.userProductView.isLoadMore) {
                    this.userProductView.currentProductPage -= 1;
                    this.userProductView.productListView.setHasMore(true);
                    this.userProductView.productListView.onBottomComplete();
                }
                this.userProductView.mLayoutLoading.setVisibility(View.GONE);
                this.userProductView.productListView.setEmptyView(this.userProductView.mTvEmptyView);
                return;
        }
    }
}
