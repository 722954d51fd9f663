/*
 * Emoji search panel made of a label list, a search box and a paged grid of results. init asks
 * ApiClient for the labels of a package type. onselected (a chosen label) and search (typed text,
 * or the hot label when the box is empty) request results. Every request uses the same handler,
 * built with this view. initViewPager splits a result list into pages of row × column cells, with
 * one GridView per page and a page indicator. Back either reports to the host through
 * OnSearchBackListener or, from the results layout, calls showAndDismiss with the label list and
 * the results layout.
 */
package com.hh.loseface.content;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.hh.loseface.adapter.LabelAdapter;
import com.hh.loseface.base.BaseView;
import com.hh.loseface.base.BaseViewPagerAdapter;
import com.hh.loseface.widget.PagerPointer;
import com.rongc.shzp.R;

import java.util.ArrayList;
import java.util.List;

import entity.HotLabelList;
import entity.LabelItem;
import entity.Resource;
import listener.EmojiSelectListener;
import listener.OnItemSelectedListener;
import app.net.ApiClient;
import util.StringUtils;
import util.ToastUtils;

public class EmojiSearchView extends BaseView implements View.OnClickListener,
		OnItemSelectedListener {

	ListView laber_listView;
	ImageView iv_clear_search;

	EmojiSelectListener emojiSelectListener;

	EditText edit_search;
	LabelAdapter laberAdapter;
	List<LabelItem> laberEntities = new ArrayList<LabelItem>();
	LinearLayout search_pager_layout;

	HotLabelList laberResponse;

	List<Resource> resourceEntities;

	AbsListView.LayoutParams gridParams;

	private ViewPager emoji_viewPager;
	
	private ImageView iv_back;

	boolean hasInited;

	private Handler handler = new SearchHandler(this);
	
	/** 
	 * EmojiPkg网络请求识别 
	 */
	int packageType;

	public EmojiSearchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mLayoutInflater.inflate(R.layout.view_emoji_searchview, this, true);
		findView();
	}

	public void setHeight(int height) {
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
		setLayoutParams(lp);
		requestLayout();
	}
	
	public void findView() { 
		iv_back = (ImageView) findViewById(R.id.iv_back); 
		laber_listView = (ListView) findViewById(R.id.search_laber_listView);
		iv_back.setOnClickListener(this);
		search_pager_layout = (LinearLayout) findViewById(R.id.search_pager_layout);
		edit_search = (EditText) findViewById(R.id.edit_search);
		iv_clear_search = (ImageView) findViewById(R.id.iv_clear_search);
		emoji_viewPager = (ViewPager) findViewById(R.id.emoji_viewPager);
		pagerPointer = (PagerPointer) findViewById(R.id.pagerPointer);

		iv_clear_search.setOnClickListener(this);
		edit_search.setOnKeyListener(new SearchKeyListener(this));
		edit_search.addTextChangedListener(new SearchTextWatcher(this));
	}

	// 网络数据初始化
	public void init(int packageType) {
		// Labels are fetched again whenever the package type differs from the stored one. The new
		// type is stored before the request, so later searches use it.
		if (!hasInited||this.packageType!=packageType) {
			this.packageType = packageType;
			ApiClient.requestLaber(handler,packageType);
		}
	}

	public void setEmojiSelectListener(EmojiSelectListener emojiSelectListener) {
		this.emojiSelectListener = emojiSelectListener;
	}

	/**
	 * Number of result pages built by the most recent initViewPager call.
	 */
	int pagerSize;
	
	private ArrayList<View> views;
	 
	PagerPointer pagerPointer;

	final void initViewPager(List<Resource> resourceEntities, int row, int column) {

		if (resourceEntities == null) {
			return;
		}

		// 最后一页的表情数，整页时为0
		int remainder = resourceEntities.size() % (row * column);

		// Example with row 2 and column 4 (8 per page): 19 results give remainder 3, so 19 / 8 + 1
		// = 3 pages, the last holding 3. 16 results give remainder 0 and exactly 2 pages. An empty
		// list gives 0 pages.
		if (remainder != 0) {
			pagerSize = resourceEntities.size() / (row * column) + 1;
		} else {
			pagerSize = resourceEntities.size() / (row * column);
		}

		// Each call builds a fresh page list and adapter, replacing those from any previous
		// search.
		views = new ArrayList<View>();
		// Cell size and spacing come from EmojiGridView's static values, so result cells use the
		// same dimensions as that grid.
		gridParams = new AbsListView.LayoutParams(EmojiGridView.emojiWidth,
				EmojiGridView.emojiHeight);

		for (int i = 0; i < pagerSize; i++) {
			GridView gridView = new GridView(mContext);
			gridView.setTag(i);
			gridView.setNumColumns(column);
			gridView.setVerticalSpacing(EmojiGridView.gridVerSpacing);
			gridView.setHorizontalSpacing(EmojiGridView.gridHorSpacing);
			gridView.setTag(i);
			// Each adapter gets the whole result list rather than a slice, together with its
			// page's grid (tagged with the page index), the row and column counts and the last
			// page's remainder.
			gridView.setAdapter(new SearchGridAdapter(this,
					gridView, row, column, resourceEntities, remainder));   
			views.add(gridView);
		}

		emoji_viewPager.setAdapter(new BaseViewPagerAdapter(views));
		emoji_viewPager.setOnPageChangeListener(new SearchPageListener(this));
		// The indicator is given the page count and a gesture listener built with this view.
		pagerPointer.setViewPager(emoji_viewPager, views.size(), new SearchGestureListener(this));  
	}

	public void toggle() {
		if (getVisibility() == View.VISIBLE) {
			dismiss();
		} else {
			show();
		}
	}

	/**
	 * Hides the soft keyboard for the search box, then returns whether this panel is currently
	 * visible.
	 */
	public boolean closeKeyboard() {
		InputMethodManager imm = (InputMethodManager) mContext
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(edit_search.getWindowToken(), 2);

		return getVisibility() == View.VISIBLE;
	}

	private void show() {
		setVisibility(View.VISIBLE);
	}

	private void dismiss() {
		setVisibility(View.GONE);
	}

	/**
	 * Searching by a chosen label uses the same handler and current packageType as a typed search.
	 */
	@Override
	public void onselected(String selectedString) {
		// 获取到用户选择的标签
		ApiClient.requestSearchRes(handler, packageType, selectedString);
	}

	private OnSearchBackListener searchBackListener;

	public static interface OnSearchBackListener {
		void onSearchBackPressed();
	}

	public void setOnSearchBackListener(
			OnSearchBackListener searchBackListener) {
		this.searchBackListener = searchBackListener;
	}

	@Override
	public void onClick(View v) {
		// Back works on two levels. From the label list it hands control to the host's
		// OnSearchBackListener; from the results layout it stays within the panel. The keyboard is
		// closed in both cases.
		if (v == iv_back) {
			closeKeyboard();
			if (laber_listView.getVisibility() == View.VISIBLE) {
				searchBackListener.onSearchBackPressed();
			} else if (search_pager_layout.getVisibility() == View.VISIBLE) {
				 
				showAndDismiss(laber_listView, search_pager_layout);
			}
		} else if (v == iv_clear_search) {
			edit_search.setText("");
		} 
	}

	final void search(){
		// The text is trimmed, so a box holding only spaces counts as empty and falls through to
		// the hot label.
		String searchKey = edit_search.getText().toString().trim();

		if (!StringUtils.isEmpty(edit_search.getText().toString().trim())) { 
			closeKeyboard(); 
			ApiClient.requestSearchRes(handler,packageType, searchKey);
		} else {
			// With no text, the search uses the hot label from the last label response. If there
			// is no response or no hot label yet, a toast asks for a search word and no request is
			// sent.
			if (laberResponse==null || laberResponse.hotLaber == null) {
				 
				ToastUtils.showShort("您还没有输入任何搜索词~");
			} else {
				closeKeyboard(); 
				ApiClient.requestSearchRes(handler,packageType, laberResponse.hotLaber);
			} 
		}
	}

}
