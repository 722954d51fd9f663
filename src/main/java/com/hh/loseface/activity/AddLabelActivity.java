/*
 * Label picker. It starts from the labels passed in the choosedLabels extra and shows chosen
 * labels in one grid and server-loaded hot labels in another. A text watcher on the search box
 * handles filtering. Confirm posts the chosen list through EventPoster and closes the screen,
 * unless the search box holds text that is not among the chosen labels.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.hh.loseface.base.BaseActivity;
import com.rongc.shzp.R;

import app.event.EventPoster;
import app.net.ApiClient;

import util.StringUtils;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddLabelActivity extends BaseActivity implements View.OnClickListener {

	private GridView choosed_gridView;
	private GridView hot_gridView;
	TextView tv_label_type;
	TextView tv_refresh_label;
	EditText edit_search_label;
	List<String> tempLabels = new ArrayList<String>();
	List<String> hotLabels = new ArrayList<String>();
	List<String> choosedLabels = new ArrayList<String>();
	String searchLabel = "";
	boolean isNewLabel = true;
	Handler handler = new AddLabelHandler(this);
	/**
	 * Both adapters are built during field initialization, before onCreate runs, and are given
	 * this activity.
	 */
	BaseAdapter choosedAdapter = new ChoosedLabelAdapter(this);
	BaseAdapter hotAdapter =new HotLabelAdapter(this);
	private static final int textSize=13;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_label);
		initTitleBar(R.string.add_label, 0, 0, R.string.cancel, R.string.confirm);
		ArrayList<String> labels = getIntent()
				.getStringArrayListExtra("choosedLabels");
		// A missing extra leaves the chosen list empty.
		if (labels != null)
			choosedLabels.addAll(labels);

		choosed_gridView = (GridView) findViewById(R.id.choosed_gridView);
		hot_gridView = (GridView) findViewById(R.id.hot_gridView);
		tv_label_type = (TextView) findViewById(R.id.tv_label_type);
		tv_refresh_label = (TextView) findViewById(R.id.tv_refresh_label);
		edit_search_label = (EditText) findViewById(R.id.edit_search_label);
		tv_refresh_label.setOnClickListener(this);
		// The first load asks with 0, while the refresh button asks with 1.
		ApiClient.requestLabelList(handler, 0);
		hot_gridView.setAdapter(hotAdapter);
		choosed_gridView.setAdapter(choosedAdapter);
		edit_search_label.addTextChangedListener(new LabelSearchWatcher(this));
	}

	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_refresh_label :
				ApiClient.requestLabelList(handler, 1);
				break;

			default :
				break;
		}

	}

	@Override
	public void topRightClick(View v) {
		// Typed text must first be tapped into the chosen list. For example, typing 旅行 without
		// choosing it shows a toast and stays open. An empty box, or text that is already a chosen
		// label, lets confirm through.
		if (!StringUtils.isEmpty(edit_search_label.getText().toString())
				&& !choosedLabels.contains(edit_search_label.getText().toString())) {
			ToastUtils.showShort("亲，请点击选择标签");
		} else {
			closeKeyboard(edit_search_label);
			EventPoster.postLabelChoosedList(choosedLabels);
			finish();
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
