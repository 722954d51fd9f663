/*
 * Shows one tab of show products as a list with pull-to-refresh and auto load-more. The
 * constructor gives the tab type to the adapter; init() requests page one and the tab's banner;
 * refreshData() resets paging and requests page one again. Both handlers, the refresh listener and
 * the load-more listener are built with this view and work on its paging flags. parseXshowList
 * regroups the fetched entries into rows of fixed width for the adapter.
 */
package com.hh.loseface.content;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import com.hh.loseface.adapter.XShowAdapter;
import app.net.ApiClient;
import com.hh.loseface.base.BaseView;
import entity.ProductDetail;
import entity.XShowListEntity;
import com.hh.loseface.lib.loadmore.AutoLoadMoreListView;
import com.hh.loseface.lib.refresh.PtrClassicFrameLayout;
import com.rongc.shzp.R;

import java.util.ArrayList;
import java.util.List;

public class XShowImageList extends BaseView {
	AutoLoadMoreListView mListView;
	PtrClassicFrameLayout mRefreshView;
	XShowAdapter xShowAdapter;
	List<XShowListEntity> xShowListEntities;
	Context mContext;
	/**
	 * Paging starts at 1, and refreshData sets it back to DEFAULT_PAGE.
	 */
	int currentPage = DEFAULT_PAGE;
	boolean isLoadMore;
	boolean isRefresh = true;
	String xShowType;
	boolean hasAddBanner = false;
	boolean hasInited;
	private static final int DEFAULT_PAGE = 1;
	Handler handler = new XShowImageListHandler(this);
	Handler completeHandler = new XShowImageListCompleteHandler(this);

	public XShowImageList(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		initView();
	}

	public XShowImageList(Context context, String xShowType) {
		super(context);
		this.mContext = context;
		this.xShowType = xShowType;
		initView();
	}

	private void initView() {
		mLayoutInflater.inflate(R.layout.view_imge_list, this, true);
		mListView = (AutoLoadMoreListView) findViewById(R.id.listView);
		mRefreshView = (PtrClassicFrameLayout) findViewById(R.id.refresh_view);
		xShowListEntities = new ArrayList<XShowListEntity>();
		xShowAdapter = new XShowAdapter(mContext, xShowListEntities);
		mListView.setAdapter(xShowAdapter);
		xShowAdapter.setXShowType(xShowType);
		// Only tab type "1" makes the adapter show numbers.
		if ("1".equals(xShowType)) {
			xShowAdapter.showNum();
		}
		setSwipeRefreshInfo();
	}

	public void init() {
		if (!hasInited) {
			ApiClient.requestXShow(handler, xShowType, 0, currentPage);
			ApiClient.requestBannerIndex(handler, "show", xShowType);
		}
	}

	public void refreshData() {
		// Does nothing until hasInited is true, so a page that has never loaded is not requested
		// by a refresh.
		if (hasInited) {
			isRefresh = true;
			isLoadMore = false;
			currentPage = DEFAULT_PAGE;
			ApiClient.requestXShow(handler, xShowType, 0, currentPage);
		}
	}

	// Splits each entry's products into rows of at most "length" items;
	// the last row of an entry carries its banner and draw objects.
	final List<XShowListEntity> parseXshowList(
			List<XShowListEntity> xShowListEntities, int length) {
		List<XShowListEntity> parseResult = new ArrayList<XShowListEntity>();
		for (int i = 0; i < xShowListEntities.size(); i++) {
			XShowListEntity xShowListEntity = xShowListEntities.get(i);
			List<ProductDetail> showIndexProductEntities = xShowListEntity.productList;
			int xShowlength = showIndexProductEntities.size();
			// Example with length 3: 7 products give maxRow 2 and remainder 1, so maxRow becomes 3
			// and the rows hold 3, 3 and 1 items, with banObject and drObject on the third. An
			// entry with no products gives 0 rows and its banner is dropped. A length of 0 throws
			// ArithmeticException.
			int maxRow = xShowlength / length;
			int otherNumLength = xShowlength % length;
			boolean hasOther = false;
			if (otherNumLength != 0) {
				maxRow++;
				hasOther = true;
			}
			for (int j = 0; j < maxRow; j++) {
				XShowListEntity parsePs = new XShowListEntity();
				int jMaxLength = length;
				if (j == maxRow - 1) {
					if (hasOther) {
						jMaxLength = otherNumLength;
					}
					parsePs.banObject = xShowListEntity.banObject;
					parsePs.drObject = xShowListEntity.drObject;
				}
				List<ProductDetail> list = new ArrayList<ProductDetail>();
				for (int k = 0; k < jMaxLength; k++) {
					// Row j starts at offset j*length in the entry's product list; for example,
					// row 1 with length 3 reads items 3, 4 and 5.
					int index = j * length + k;
					ProductDetail item = showIndexProductEntities.get(index);
					list.add(item);
				}
				parsePs.productList = list;
				parseResult.add(parsePs);
			}
		}
		return parseResult;
	}

	private void setSwipeRefreshInfo() {
		mRefreshView.setOnRefreshListener(new XShowImageListRefreshHandler(
				this));
		mListView
				.setOnLoadMoreDataListener(new XShowImageListLoadMoreListener(
						this));
	}
}
