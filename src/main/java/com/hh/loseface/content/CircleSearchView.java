/*
 * Lists interest circles that match a keyword search. The constructors only inflate the list and
 * add a spacer footer. init must be called before anything shows: it binds a CircleAdapter to the
 * shared circleList, sends the search through a CircleSearchHandler bound to this view, and gives
 * the same keywords to the pull-to-refresh listener.
 */
package com.hh.loseface.content;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ListView;
import android.widget.TextView;

import com.hh.loseface.adapter.CircleAdapter;
import com.hh.loseface.base.BaseView;
import com.hh.loseface.lib.refresh.PtrClassicFrameLayout;
import com.rongc.shzp.R;

import app.net.ApiClient;
import entity.CircleEntity;
import entity.CircleListEntity;

import java.util.ArrayList;
import java.util.List;

public class CircleSearchView extends BaseView {

	private ListView mListView;
	List<CircleEntity> circleList = new ArrayList<CircleEntity>();
	CircleAdapter adapter;
	CircleListEntity circleListEntity;
	Handler handler = new CircleSearchHandler(this);
	PtrClassicFrameLayout mRefreshView;

	/**
	 * The latest search text. The refresh listener also receives the string given to init.
	 */
	String keyWords;

	public CircleSearchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mLayoutInflater.inflate(R.layout.view_common_listview, this, true);
		mListView = (ListView) findViewById(R.id.listView);
		mRefreshView = (PtrClassicFrameLayout) findViewById(R.id.refresh_view);

		TextView tv = new TextView(mContext);
		tv.setPadding(4, 5, 5, 4);
		// The footer is added in the constructor, before init sets the adapter, as older ListView
		// versions require.
		mListView.addFooterView(tv);
	}

	public CircleSearchView(Context context) {
		super(context);
		mLayoutInflater.inflate(R.layout.view_common_listview, this, true);
		mListView = (ListView) findViewById(R.id.listView);
		mRefreshView = (PtrClassicFrameLayout) findViewById(R.id.refresh_view);

		TextView tv = new TextView(mContext);
		tv.setPadding(0, 5, 0, 0);
		mListView.addFooterView(tv);
	}

	/**
	 * Each call creates a fresh adapter over the same circleList and replaces the refresh
	 * listener, so the next refresh uses these keywords.
	 */
	public void init(String keyWords) {
		this.keyWords = keyWords;
		adapter = new CircleAdapter(mContext, circleList);
		mListView.setAdapter(adapter);
		ApiClient.requestCircleSearch(handler, keyWords);
		mRefreshView.setOnRefreshListener(new CircleSearchRefreshListener(this,
				keyWords));
	}

}
