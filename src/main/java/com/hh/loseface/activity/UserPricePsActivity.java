/*
 * Lists the current user's own entries fetched with ApiClient.requestMyPricePs, with
 * pull-to-refresh, load-more and a selection mode for deleting. Once isLoadFinish is true, the
 * title bar's right button toggles selection mode, which shows the bottom delete bar and the
 * adapter's checkboxes. CheckBoxEvents posted over EventBus update the count on the delete label.
 * Tapping delete opens a ConfirmDialog whose listener holds the activity, and deleteMyPs sends the
 * joinIds of the checked rows. EventBus registration happens in onCreate and is undone in
 * onDestroy.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hh.loseface.adapter.PsXplayListAdapter;
import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.lib.loadmore.AutoLoadMoreListView;
import com.hh.loseface.lib.refresh.PtrClassicFrameLayout;
import com.hh.loseface.widget.ConfirmDialog;
import com.rongc.shzp.R;

import annotation.ViewId;
import de.greenrobot.event.EventBus;
import entity.CollectionEntity;
import app.event.Events;
import inject.ViewInjector;
import app.net.ApiClient;
import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class UserPricePsActivity extends BaseActivity implements View.OnClickListener {
	AutoLoadMoreListView fantasypsListView;
	PsXplayListAdapter adapter;
	PtrClassicFrameLayout mRefreshView;
	@ViewId(R.id.layout_delete)
	private LinearLayout mLayoutBottom;
	@ViewId(R.id.tv_delete)
	private TextView mTvDelete;
	private static final int DEFAULT_PAGE = 1;
	int currentPage = 1;
	boolean isRefresh;
	boolean isLoadMore;
	List<CollectionEntity> pricepsList = new ArrayList<CollectionEntity>();
	/**
	 * True while selection mode is on; topRightClick toggles it.
	 */
	boolean mChoose = false;
	/**
	 * topRightClick is ignored while this is false; this class never sets it.
	 */
	boolean isLoadFinish = false;
	Handler handler = new UserPricePsDataHandler(this);
	Handler completeHandler = new UserPricePsCompleteHandler(this);
	/**
	 * joinIds of the checked rows, rebuilt from scratch by each deleteMyPs call.
	 */
	List<String> jonids = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_ps);
		initTitleBar(R.string.home_myps, R.drawable.back_btn, 0, 0, R.string.choose);
		// Injection must run before initData, which sets a listener on mLayoutBottom.
		ViewInjector.inject(this);
		EventBus.getDefault().register(this);
		fantasypsListView = (AutoLoadMoreListView) findViewById(R.id.listView);
		mRefreshView = (PtrClassicFrameLayout) findViewById(R.id.refresh_view);
		setSwipeRefreshInfo();

		initData();
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	private void initData() {
		mLayoutBottom.setOnClickListener(this);
		ApiClient.requestMyPricePs(this, true, handler, DEFAULT_PAGE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_delete:
			// When an adapter exists and no row is checked, the tap is ignored; the check is
			// skipped when adapter is null.
			if (adapter != null) {
				List<String> checkList = adapter.getCheckResult();
				if (checkList == null || checkList.size() == 0) {
					break;
				}
			}
			ConfirmDialog dialog = new ConfirmDialog(this);
			dialog.setMessage("亲~,确定删除吗?");
			dialog.show();
			dialog.setOnCheckClickListener(new UserPricePsCheckListener(this));
			break;
		}
	}

	/**
	 * 选择删除自己的创意西施
	 */
	@Override
	public void topRightClick(View view) {
		if (isLoadFinish) {
			mChoose = !mChoose;
			// Each tap flips the mode, e.g. going from off to on sets the title text to "取消" and
			// shows the bottom bar.
			setTitlebarRightText(mChoose ? "取消" : "选择");
			setVisiableVottom(mChoose);
		}
	}

	public void setVisiableVottom(boolean isVisiable) {
		mLayoutBottom.setVisibility(isVisiable ? View.VISIBLE : View.GONE);
		if (adapter != null) {
			// All rows are reset to unchecked both on entering and on leaving selection mode.
			adapter.setDelaultCheckedState(pricepsList, false);
			adapter.showCheckbox(isVisiable);
		}
	}

	private void setBottomText(int num) {
		// A count of 0 shows plain "删除" in grey; a count of 3 shows "删除(3)" in the theme text
		// color.
		if (num == 0) {
			mTvDelete.setTextColor(getResources().getColor(R.color.grey_d9d9d9));
			mTvDelete.setText("删除");
		} else {
			mTvDelete.setTextColor(getResources().getColor(R.color.theme_text_color));
			mTvDelete.setText("删除" + "(" + num + ")");
		}
	}

	public void onEventMainThread(Events.CheckBoxEvent checkEvent) {
		int sendCheckBoxNum = checkEvent.sendCheckBoxCheckedNum();
		setBottomText(sendCheckBoxNum);
	}

	private void setSwipeRefreshInfo() {
		mRefreshView.setOnRefreshListener(new UserPricePsRefreshListener(this));
		fantasypsListView.setOnLoadMoreDataListener(new UserPricePsLoadMoreListener(this));
	}

	final void deleteMyPs(List<String> checkList) {
		// Cleared so ids from an earlier delete are not sent again; the checked rows' ids are
		// joined by StringUtils.list2String.
		jonids.clear();
		// Adapter row i is read as pricepsList entry i, so the adapter must be non-null and in the
		// same order as the list.
		for (int i = 0; i < pricepsList.size(); i++) {
			if (adapter.isChecked(i)) {
				jonids.add(pricepsList.get(i).joinId);
			}
		}
		ApiClient.requestDeleteMyP(this, StringUtils.list2String(jonids), new UserPricePsDeleteCallback(this));
	}
}
