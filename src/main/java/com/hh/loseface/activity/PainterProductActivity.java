/*
 * Shows a list of painters' works with pull-to-refresh and load-more. onCreate binds productList
 * to a ProductAdapter and requests the first page from ApiClient with the "time" argument and the
 * data handler. It then attaches refresh and load-more listeners that hold this activity. Paging
 * state and flags are package-private, so those same-package classes can use them.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.hh.loseface.adapter.ProductAdapter;
import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.lib.loadmore.AutoLoadMoreListView;
import com.hh.loseface.lib.refresh.PtrClassicFrameLayout;
import com.rongc.shzp.R;

import entity.ProductDetail;
import app.net.ApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 作品列表
 */
public class PainterProductActivity extends BaseActivity implements View.OnClickListener {


    PtrClassicFrameLayout mRefreshView;
    AutoLoadMoreListView painterListView;
    ProductAdapter adapter;
    List<ProductDetail> productList = new ArrayList<>();
    /**
     * Paging starts at 1; DEFAULT_PAGE is a compile-time constant, so using it before its
     * declaration compiles.
     */
    int currentPage = DEFAULT_PAGE;
    private static final int DEFAULT_PAGE = 1;
    boolean isRefresh = true;
    boolean isLoadMore;

    Handler handler = new PainterProductDataHandler(this);
    Handler completeHandler = new PainterProductCompleteHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_painter_product);
        initTitleBar(R.string.painter, R.drawable.back_btn, 0, 0, 0);
        painterListView = (AutoLoadMoreListView) findViewById(R.id.painter_product_listView);
        mRefreshView = (PtrClassicFrameLayout) findViewById(R.id.refresh_view);
        adapter = new ProductAdapter(PainterProductActivity.this, productList);
        painterListView.setAdapter(adapter);

        ApiClient.requestDrawIndex(PainterProductActivity.this, true, handler, "time", DEFAULT_PAGE);
        setSwipeRefreshInfo();
    }

    /**
     * The switch has only a default branch, so every click is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    private void setSwipeRefreshInfo() {
        mRefreshView.setOnRefreshListener(new PainterProductRefreshListener(this));
        painterListView.setOnLoadMoreDataListener(new PainterProductLoadMoreListener(PainterProductActivity.this));
    }
}
