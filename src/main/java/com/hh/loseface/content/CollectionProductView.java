/*
 * Lists the user's collected products, with pull-to-refresh, automatic load-more and optional
 * checkboxes for picking entries. Unlike AuthorView, construction fetches the first page at once,
 * with a dialog, and then attaches the listeners. The listeners, the callback and the handler all
 * get this view and share productLists, currentProductPage, isLoadMore and isRefresh.
 */
package com.hh.loseface.content;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import com.hh.loseface.adapter.ProductGridAdapter;
import com.hh.loseface.base.BaseView;
import com.hh.loseface.lib.loadmore.AutoLoadMoreListView;
import com.hh.loseface.lib.refresh.PtrClassicFrameLayout;
import com.rongc.shzp.R;

import app.net.ApiClient;
import inject.ViewInjector;
import annotation.ViewId;
import entity.ProductDetail;
import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectionProductView extends BaseView {

    @ViewId(R.id.list)
    AutoLoadMoreListView productListView;
    @ViewId(R.id.refresh_view)
    PtrClassicFrameLayout mRefresh;
    ProductGridAdapter productAdapter;

    List<ProductDetail> productLists = new ArrayList<ProductDetail>();

    private static final int DEFAULT_PAGE = 1;
    /**
     * One-based page number; getProductList sends it as a decimal string.
     */
    int currentProductPage = DEFAULT_PAGE;

    boolean isLoadMore;
    boolean isRefresh = true;
    Handler completeHandler = new CollectionProductHandler(this);

    public CollectionProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLayoutInflater.inflate(R.layout.view_collection_page, this, true);
        // Injection has to follow inflating, and it has to come before findView, which uses both
        // injected fields.
        ViewInjector.inject(this);
        findView();
    }

    public CollectionProductView(Context context) {
        super(context);
        mLayoutInflater.inflate(R.layout.view_collection_page, this, true);
        ViewInjector.inject(this);
        findView();
    }

    private void findView() {
        // The first request is sent before the listeners below are set.
        getProductList(true);

        productListView.setOnLoadMoreDataListener(new ProductLoadMoreListener(
                this));

        mRefresh.setOnRefreshListener(new CollectionProductRefreshListener(this));

    }

    /**
     * Hiding first clears the checked state of every row in productLists and then hides the boxes.
     * Without an adapter nothing happens.
     */
    public void setVisiableCheckbox(boolean isShow) {
        if (productAdapter != null) {
            if (!isShow) {
                productAdapter.setDefaultCheckedState(productLists, false);
            }
            productAdapter.showCheckbox(isShow);
        }
    }
    
    /**
     * Returns null when there is no adapter or nothing is checked. Otherwise it joins the checked
     * ids with StringUtils.list2String.
     */
    public String getChooseIds(){
    	if(productAdapter != null){
    		List<String> checkResult = productAdapter.getCheckResult();
    		if(checkResult != null && checkResult.size()>0){
    			return	StringUtils.list2String(checkResult); 
    		}
    	}
    	return null;	
    }

    public void setReresh() {
        isRefresh = true;
    }

    /**
     * Requests the page in currentProductPage, and a ProductListCallback bound to this view
     * receives the result.
     */
    public void getProductList(boolean isShowDialog) {
        ApiClient.requestProductCollectionList(mContext, isShowDialog,
                String.valueOf(currentProductPage), new ProductListCallback(this));
    }
}
