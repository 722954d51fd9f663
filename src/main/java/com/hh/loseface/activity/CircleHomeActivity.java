/*
 * Fills the header from the circle detail request and pages works or members into one
 * AutoLoadMoreListView by swapping its adapter. CircleHomeHandler receives every reply and uses
 * isRefresh, isLoadMore and the page counters set here to clear, append or step back a list. The
 * refresh and load-more listeners drive further pages, and loadComplete ends both spinners. The
 * activity is registered on EventBus from onCreate to onDestroy so circle edits reload the header.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.hh.loseface.adapter.ProductGridAdapter;
import com.hh.loseface.adapter.UserListAdapter;
import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.lib.loadmore.AutoLoadMoreListView;
import com.hh.loseface.lib.refresh.PtrClassicFrameLayout;
import com.hh.loseface.widget.ActionMenu;
import com.rongc.shzp.R;

import app.event.Events;
import app.net.ApiClient;
import de.greenrobot.event.EventBus;
import entity.CircleEntity;
import entity.ProductDetail;
import entity.UserAccountEntity;
import entity.UserEntity;
import util.ActivityNavigator;
import util.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子主页: the circle's cover and introduction, join or quit, and two pages of it, the works
 * posted in the circle and its members. The owner gets an edit button instead of the menu.
 */
public class CircleHomeActivity extends BaseActivity implements View.OnClickListener,
		RadioGroup.OnCheckedChangeListener {

	/**
	 * Paging starts at 1, not 0.
	 */
	private static final int DEFAULT_PAGE = 1;

	/**
	 * Read from the "circleId" extra and used in every request.
	 */
	String circleId;
	CircleEntity circleEntity;
	/** The owner's account, once loaded for a private message. */
	UserAccountEntity userMsgEntity;
	/**
	 * Set by CircleHomeHandler once the owner's account has arrived.
	 */
	boolean sendMsg;

	/**
	 * Chooses both the adapter shown and the request refreshProduct sends.
	 */
	boolean isProduct = true;
	/**
	 * CircleHomeHandler clears the shown list before adding a page while this is true.
	 */
	boolean isRefresh = true;
	/**
	 * When true, an empty reply makes CircleHomeHandler step the current counter back.
	 */
	boolean isLoadMore;
	/**
	 * Each tab keeps its own counter, so switching tabs never mixes pages.
	 */
	int currentProductPage = DEFAULT_PAGE;
	int currentFansPage = DEFAULT_PAGE;

	PtrClassicFrameLayout mRefreshView;
	AutoLoadMoreListView circleListView;
	List<ProductDetail> productList = new ArrayList<ProductDetail>();
	List<UserEntity> fansList = new ArrayList<UserEntity>();
	ProductGridAdapter productAdapter;
	UserListAdapter fansAdapter;

	ImageView iv_circle_logo;
	TextView tv_circle_name;
	TextView tv_circle_depict;
	Button btn_follow;

	Handler handler = new CircleHomeHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_circle_home);
		initTitleBar(R.string.circle_home, R.drawable.back_btn, R.drawable.more_right, 0, 0);
		// Registered before any event can arrive; onDestroy unregisters it.
		EventBus.getDefault().register(this);
		circleId = getIntent().getStringExtra("circleId");

		mRefreshView = (PtrClassicFrameLayout) findViewById(R.id.refresh_view);
		circleListView = (AutoLoadMoreListView) findViewById(R.id.circleListView);
		View headView = getLayoutInflater().inflate(R.layout.header_circle_home, null);
		iv_circle_logo = (ImageView) headView.findViewById(R.id.iv_circle_logo);
		tv_circle_name = (TextView) headView.findViewById(R.id.tv_circle_name);
		tv_circle_depict = (TextView) headView.findViewById(R.id.tv_circle_depict);
		btn_follow = (Button) headView.findViewById(R.id.btn_follow);
		btn_follow.setOnClickListener(this);
		((RadioGroup) headView.findViewById(R.id.radio_group)).setOnCheckedChangeListener(this);

		productAdapter = new ProductGridAdapter(this, productList);
		fansAdapter = new UserListAdapter(this, fansList);
		// The header goes in before setAdapter, which older ListView versions require.
		circleListView.addHeaderView(headView);
		circleListView.setAdapter(productAdapter);
		mRefreshView.setOnRefreshListener(new CircleHomeRefreshHandler(this));
		circleListView.setOnLoadMoreDataListener(new CircleHomeLoadMoreListener(this));

		// The detail and first page are requested together, and their replies may come back in
		// either order.
		ApiClient.requestCircleDetail(handler, circleId);
		refreshProduct();
	}

	/**
	 * Fills the header. The owner sees 编辑 on the right of the title, others the menu and the
	 * join button.
	 */
	final void initDetail(CircleEntity entity) {
		// isOwner, the follow button and the title button all do nothing until this is set.
		circleEntity = entity;
		tv_title.setText(entity.name);
		tv_circle_name.setText(entity.name);
		tv_circle_depict.setText(entity.depict);
		imageLoader.displayImage(entity.logo, iv_circle_logo, getNormalOption());
		if (isOwner()) {
			iv_right.setVisibility(View.GONE);
			tv_right.setVisibility(View.VISIBLE);
			tv_right.setText("编辑");
			btn_follow.setVisibility(View.GONE);
		} else {
			btn_follow.setVisibility(View.VISIBLE);
			// isFollow 1 marks a member, so a member sees the quit label.
			btn_follow.setText(entity.isFollow == 1 ? "退出圈子" : "加入圈子");
		}
	}

	final boolean isOwner() {
		// With no logged-in user id, or no detail yet, the viewer is never the owner.
		return circleEntity != null && UserInfoUtil.getUserId() != null
				&& UserInfoUtil.getUserId().equals(circleEntity.userId);
	}

	/**
	 * Reloads the shown page from its first page.
	 */
	final void refreshProduct() {
		// Resetting these flags tells CircleHomeHandler to replace the list rather than append to
		// it.
		isRefresh = true;
		isLoadMore = false;
		if (isProduct) {
			currentProductPage = DEFAULT_PAGE;
			ApiClient.requestCircleProduct(handler, circleId, currentProductPage);
		} else {
			currentFansPage = DEFAULT_PAGE;
			ApiClient.requestCircleUsers(handler, circleId, currentFansPage);
		}
	}

	/**
	 * Ends both loading states; hasMore false stops load-more at the last page.
	 */
	final void loadComplete(boolean hasMore) {
		// Both views are ended because the handler cannot tell whether a pull or a bottom load
		// started the request.
		mRefreshView.onRefreshComplete();
		circleListView.setHasMore(hasMore);
		circleListView.onBottomComplete();
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Any other checked id shows the members.
		isProduct = checkedId == R.id.rb_circle_product;
		circleListView.setAdapter(isProduct ? productAdapter : fansAdapter);
		refreshProduct();
	}

	@Override
	public void onClick(View v) {
		// Ignored until the detail has loaded, and acts only when checkAndLogin passes.
		if (v.getId() == R.id.btn_follow && circleEntity != null && UserInfoUtil.checkAndLogin(this)) {
			if (circleEntity.isFollow == 1) {
				// The reply handler flips isFollow and redraws the header on success.
				ApiClient.requestCircleCancelFollow(handler, circleId);
			} else {
				ApiClient.requestCircleFollow(handler, circleId);
			}
		}
	}

	@Override
	public void topRightClick(View v) {
		super.topRightClick(v);
		// A tap before the detail arrives does nothing.
		if (circleEntity == null) {
			return;
		}
		if (isOwner()) {
			Intent intent = new Intent(this, CircleEditActivity.class);
			intent.putExtra("circleEntity", circleEntity);
			ActivityNavigator.start(this, intent);
		} else if (UserInfoUtil.checkAndLogin(this)) {
			ActionMenu menu = new ActionMenu(this);
			menu.initView(new String[] { "私信圈主" });
			menu.show();
			menu.setOnMenuItemClickListener(new CircleHomeMenuListener(this));
		}
	}

	/** An edit elsewhere reloads the header. */
	public void onEventMainThread(Events.CircleRefreshEvent event) {
		// Only the header is requested again; the pages stay as they are.
		if (event.isRefreshList()) {
			ApiClient.requestCircleDetail(handler, circleId);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters so the bus no longer holds the finished activity.
		EventBus.getDefault().unregister(this);
	}
}
