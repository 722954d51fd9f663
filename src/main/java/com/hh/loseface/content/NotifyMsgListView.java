/*
 * Shows a paged list of one message type for a user inside the sticky-nav list layout. The
 * type-and-id constructor inflates the layout and binds the list to an adapter over messageList.
 * init sends the page-1 request once, unless hasRequest is already set, and loadMoreData sends the
 * following pages. Both requests go through the handler built with this view. Tapping a row marks
 * it read and opens its product. Long press, which is attached only when the list belongs to the
 * logged-in user, opens a delete dialog.
 */
package com.hh.loseface.content;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hh.loseface.activity.ProductDetailActivity;
import com.hh.loseface.adapter.MessageAdapter;
import com.hh.loseface.base.BaseView;
import entity.Message2;
import entity.ProductDetail;
import app.net.ApiClient;
import com.hh.loseface.lib.loadmore.AutoLoadMoreListView;
import com.hh.loseface.lib.loadmore.LoadMoreListener;
import util.ActivityNavigator;
import util.UserInfoUtil;
import com.hh.loseface.widget.DeleteMessageDialog;
import com.rongc.shzp.R;

import java.util.ArrayList;
import java.util.List;

public class NotifyMsgListView extends BaseView implements
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, LoadMoreListener {

	AutoLoadMoreListView notifyListView;
	MessageAdapter messageAdapter;
	FrameLayout mLayoutLoading;
	TextView mTvEmptyView;
	private String userId;
	/**
	 * The same list instance is given to MessageAdapter, so changing it and then calling
	 * notifyDataSetChanged is enough to refresh the rows.
	 */
	List<Message2> messageList = new ArrayList<Message2>();
	/**
	 * Starts at 1 and is only increased by loadMoreData, so the first load-more asks for page 2.
	 */
	int currentPage = 1;
	boolean isRefresh = true;
	boolean isLoadMore;
	private static final int DEFAULT_PAGE = 1;
	boolean canLoadMore = true;
	/**
	 * When setHasRequest has set this to true, init returns without doing anything.
	 */
	boolean hasRequest;//是否加载过

	/**
	 * Holds this view and is handed to every list request, so both first-page and later-page
	 * replies arrive through it.
	 */
	Handler handler = new NotifyMsgHandler(this);

	int messageType;

	public NotifyMsgListView(Context context, int messageType) {
		super(context);
		this.mContext = context;
		this.messageType = messageType;
		// The layout must be inflated into this view before findView, because findView looks up
		// its children.
		mLayoutInflater.inflate(R.layout.view_sticknavlayout_listview, this, true);
		findView();
	}

	/**
	 * Only sets up the inflater from the context; it inflates no layout and binds no child views.
	 */
	public NotifyMsgListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		this.mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	private void findView() {
		notifyListView = (AutoLoadMoreListView)findViewById(R.id.id_stickynavlayout_innerscrollview);
		mTvEmptyView = (TextView)findViewById(R.id.tv_empty);
		mLayoutLoading = (FrameLayout) findViewById(R.id.layout_loading);
		messageAdapter = new MessageAdapter(mContext, messageList);
		notifyListView.setAdapter(messageAdapter);
		notifyListView.setOnLoadMoreDataListener(this);
		notifyListView.setOnItemClickListener(this);

	}

	public void setHasRequest(boolean isRequset){
		hasRequest = isRequset;
	}

	/**
	 * Precondition: userId must not be null, because equals is called on it. Shows the loading
	 * layer and hides the empty text before the page-1 request goes out.
	 */
	public void init(String userId){
		if(hasRequest){
			return;
		}
		this.userId = userId;
		mTvEmptyView.setVisibility(View.GONE);
		mLayoutLoading.setVisibility(View.VISIBLE);
		ApiClient.requestMessagelist(handler, messageType, this.userId, DEFAULT_PAGE);
		// Deleting by long press is offered only on the logged-in user's own message list.
		if(userId.equals(UserInfoUtil.getUserId())){
			notifyListView.setOnItemLongClickListener(this);
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View v, int position,
			long id) {
		// position indexes messageList directly. The delete listener is handed the entity, the
		// position and the dialog. The press is taken, so no item click follows it.
		final Message2 messageEntity = messageList.get(position);
		final DeleteMessageDialog dialog = new DeleteMessageDialog(mContext);
		dialog.setOnItemClickListener(new MsgDeleteDialogListener(this, messageEntity, position, dialog));
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The size check keeps a position past the end of the list from reaching get.
		if(messageList != null && messageList.size() > position){
			final Message2 messageEntity = messageList.get(position);
			// A message whose type string equals "101" does nothing when tapped: it is not marked
			// read and no screen opens.
			if(messageEntity.type.equals(String.valueOf(101))){
				return;
			}
			ApiClient.requestMessageRead(0, messageEntity.messageId);
			Intent intent = new Intent(mContext, ProductDetailActivity.class);
			// The detail screen receives only the product id and head image URL, under the key
			// "productEntity".
			ProductDetail productDetail = new ProductDetail();
			productDetail.productId = messageEntity.productId;
			productDetail.headImageUrl = messageEntity.headImageUrl;
			intent.putExtra("productEntity", productDetail);
			ActivityNavigator.start(mContext, intent);
		}
	}

	/**
	 * Called by AutoLoadMoreListView when it wants the next page. The flags mark this request as
	 * load-more rather than refresh before the page number is increased.
	 */
	@Override
	public void loadMoreData() {
		isRefresh = false;
		isLoadMore = true;
		currentPage++;
		ApiClient.requestMessagelist(handler, messageType, this.userId, currentPage);
	}

	/**
	 * Empties the shared list and redraws the rows. currentPage and hasRequest keep their values.
	 */
	public void loginOutClearData(){
		messageList.clear();
		if(messageAdapter != null){
			messageAdapter.notifyDataSetChanged();
		}
	}

}
