/*
 * Lists the user's CollectionEntity items with pull-to-refresh and load-more, and adds a selection
 * mode for deleting them. onCreate injects views, registers on EventBus, looks up the list and
 * refresh views, attaches their listeners and requests page 1 through the handler. The title bar's
 * right button toggles selection mode, which shows the bottom delete bar and the adapter's
 * checkboxes. Each CheckBoxEvent updates the count shown on the delete button.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hh.loseface.adapter.PsXplayListAdapter;
import app.event.Events;
import app.net.ApiClient;
import com.hh.loseface.base.BaseActivity;
import entity.CollectionEntity;
import annotation.ViewId;
import inject.ViewInjector;
import com.hh.loseface.lib.loadmore.AutoLoadMoreListView;
import com.hh.loseface.lib.refresh.PtrClassicFrameLayout;
import com.rongc.shzp.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class UserPsActivity extends BaseActivity implements View.OnClickListener {

    @ViewId(R.id.layout_delete)
    private LinearLayout mLayoutBottom;
    @ViewId(R.id.tv_delete)
    private TextView mTvDelete;
    PsXplayListAdapter adapter;
    //refresh
    private static final int DEFAULT_PAGE = 1;
    int currentPage = DEFAULT_PAGE;
    List<CollectionEntity> pricepsList = new ArrayList<CollectionEntity>();
    AutoLoadMoreListView fantasypsListView;
    PtrClassicFrameLayout mRefreshView;
    boolean isRefresh;
    boolean isLoadMore;


    private boolean mChoose = false;

    public UserPsActivity() {
    }

    /**
     * initData passes this handler to the first-page request; completeHandler is a separate
     * handler.
     */
    Handler handler = new UserPsListHandler(this);
    Handler completeHandler = new RefreshCompleteHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ps);
        initTitleBar(R.string.home_mps, R.drawable.back_btn, 0, 0, 0);
        ViewInjector.inject(this);
        // Registration is what lets CheckBoxEvent reach onEventMainThread; onDestroy unregisters
        // before calling super.
        EventBus.getDefault().register(UserPsActivity.this);
        // These two views are looked up by id rather than through @ViewId injection.
        fantasypsListView = (AutoLoadMoreListView) findViewById(R.id.listView);
        mRefreshView = (PtrClassicFrameLayout) findViewById(R.id.refresh_view);
        setSwipeRefreshInfo();
        initData();

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(UserPsActivity.this);
        super.onDestroy();
    }

    private void initData() {
        ApiClient.requestMyPOther(UserPsActivity.this, true, handler, DEFAULT_PAGE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void topRightClick(View v) {
        mChoose = !mChoose;
        setTitlebarRightText(mChoose ? "取消" : "选择");
        setVisiableVottom(mChoose);
    }

    public void setVisiableVottom(boolean isVisible) {
        mLayoutBottom.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (adapter != null) {
            // Each toggle clears every item's checked state before showing or hiding the
            // checkboxes, so a selection never carries over. Before data arrives adapter is null
            // and only the bottom bar changes.
            adapter.setDelaultCheckedState(pricepsList, false);
            adapter.showCheckbox(isVisible);
        }
    }

    private void setBottomText(int num) {
        // Zero checked gives a grey plain "删除"; for example 3 checked gives "删除(3)" in the theme
        // text color.
        if (num == 0) {
            mTvDelete.setTextColor(getResources().getColor(R.color.grey_d9d9d9));
            mTvDelete.setText("删除");
        } else {
            mTvDelete.setTextColor(getResources().getColor(R.color.theme_text_color));
            mTvDelete.setText("删除(" + num + ")");
        }
    }

    /**
     * 当勾选checkBox时调用
     */
    public void onEventMainThread(Events.CheckBoxEvent event) {
        int num = event.sendCheckBoxCheckedNum();
        setBottomText(num);
    }

    /**
     * 设置下拉刷新信息
     */
    private void setSwipeRefreshInfo() {
        mRefreshView.setOnRefreshListener(new PullRefreshListener(this));
        fantasypsListView.setOnLoadMoreDataListener(new UserPsLoadMoreListener(this));
    }


}
