/*
 * Pages one product's comments into an AutoLoadMoreListView through DiscussAdapter, which reports
 * taps on a comment back to reply. refresh and loadMoreData set the flags and page counter before
 * each request, and DiscussListHandler handles the replies. The send button posts a product
 * comment when discussId is null, or a reply otherwise, then resets the input to comment on the
 * product.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.hh.loseface.adapter.DiscussAdapter;
import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.lib.loadmore.AutoLoadMoreListView;
import com.hh.loseface.lib.loadmore.LoadMoreListener;
import com.hh.loseface.lib.refresh.PtrClassicFrameLayout;
import com.rongc.shzp.R;

import app.net.ApiClient;
import entity.DiscussEntity;
import entity.DiscussSubmitEntity;
import listener.ReplyListener;
import util.StringUtils;
import util.ToastUtils;
import util.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部评论 of one product ("productId"), paged, with an input bar that comments on the product or,
 * after a tap on a comment, replies to its author.
 */
public class DiscussListActivity extends BaseActivity implements View.OnClickListener, ReplyListener,
		LoadMoreListener {

	/**
	 * Pages are numbered from 1.
	 */
	private static final int DEFAULT_PAGE = 1;

	String productId;
	/**
	 * Raised before each load-more request, so it names the page being fetched.
	 */
	int currentPage = DEFAULT_PAGE;
	/**
	 * With isLoadMore, tells the reply handler whether to replace or append the page.
	 */
	boolean isRefresh = true;
	boolean isLoadMore;
	List<DiscussEntity> discussList = new ArrayList<DiscussEntity>();
	DiscussAdapter adapter;
	PtrClassicFrameLayout mRefreshView;
	AutoLoadMoreListView discussListView;
	EditText edit_discuss;
	/** Set while the input replies to a comment; null comments on the product. */
	String discussId;
	String receiveUserId;
	Handler handler = new DiscussListHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_discuss_list);
		initTitleBar(R.string.discuss_list, R.drawable.back_btn, 0, 0, 0);
		productId = getIntent().getStringExtra("productId");
		mRefreshView = (PtrClassicFrameLayout) findViewById(R.id.refresh_view);
		discussListView = (AutoLoadMoreListView) findViewById(R.id.discussListView);
		edit_discuss = (EditText) findViewById(R.id.edit_discuss);
		((Button) findViewById(R.id.btn_send_discuss)).setOnClickListener(this);
		// The activity is passed as the adapter's ReplyListener, so row taps reach reply.
		adapter = new DiscussAdapter(this, discussList, this);
		discussListView.setAdapter(adapter);
		discussListView.setOnLoadMoreDataListener(this);
		mRefreshView.setOnRefreshListener(new DiscussListRefreshHandler(this));
		// The first page is loaded as a refresh, which clears whatever the list holds.
		refresh();
	}

	final void refresh() {
		isRefresh = true;
		isLoadMore = false;
		currentPage = DEFAULT_PAGE;
		// Refresh and load-more send the same request and differ only in the flags and page
		// number.
		ApiClient.requestMoreDiscussList(handler, productId, currentPage);
	}

	@Override
	public void loadMoreData() {
		isRefresh = false;
		isLoadMore = true;
		// For example, after pages 1 and 2 the next call asks for page 3.
		currentPage++;
		ApiClient.requestMoreDiscussList(handler, productId, currentPage);
	}

	/** A tap on a comment turns the input into a reply to its author. */
	@Override
	public void reply(boolean isDiscuss, String discussId, String receiverId, String receiverName) {
		// Kept until the next send, so the reply goes to the last comment tapped.
		this.discussId = discussId;
		this.receiveUserId = receiverId;
		edit_discuss.setHint("回复：" + receiverName);
		edit_discuss.requestFocus();
		openKeyboard(edit_discuss);
	}

	@Override
	public void onClick(View v) {
		String content = edit_discuss.getText().toString();
		// The empty check comes before the login check, so an empty send never asks the user to
		// log in.
		if (StringUtils.isEmpty(content)) {
			ToastUtils.showShort("还没输入任何评论哦");
			return;
		}
		if (!UserInfoUtil.checkAndLogin(this)) {
			return;
		}
		// A null id sends a product comment of type 0.
		if (discussId == null) {
			DiscussSubmitEntity entity = new DiscussSubmitEntity();
			entity.type = 0;
			entity.content = content;
			ApiClient.requestDiscussProduct(handler, productId, entity);
		} else {
			ApiClient.requestDiscussReply(handler, discussId, String.valueOf(receiveUserId), content);
		}
		// The next text comments on the product again until another comment is tapped.
		discussId = null;
		// Clearing the hint drops the "回复：" prompt along with the reply target.
		edit_discuss.setText("");
		edit_discuss.setHint("");
		closeKeyboard(edit_discuss);
	}
}
