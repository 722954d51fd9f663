package com.hh.loseface.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.content.CircleListView;
import com.hh.loseface.content.CircleSearchView;
import com.rongc.shzp.R;

import app.event.Events;
import de.greenrobot.event.EventBus;
import util.StringUtils;

/**
 * 兴趣圈: the user's own and followed circles, and a search over all circles that replaces the
 * list while the search field holds text.
 */
public class CircleListActivity extends BaseActivity implements View.OnClickListener {

	EditText edit_search;
	ImageView iv_clear_search;
	CircleListView circleListView;
	CircleSearchView circleSearchView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_circle_list);
		initTitleBar(R.string.circle_list, R.drawable.back_btn, 0, 0, 0);
		EventBus.getDefault().register(this);
		edit_search = (EditText) findViewById(R.id.edit_search);
		iv_clear_search = (ImageView) findViewById(R.id.iv_clear_search);
		circleListView = (CircleListView) findViewById(R.id.circleListView);
		circleSearchView = (CircleSearchView) findViewById(R.id.circleSearchView);
		iv_clear_search.setOnClickListener(this);
		edit_search.addTextChangedListener(new CircleListTextWatcher(this));
		edit_search.setOnKeyListener(new CircleListKeyListener(this));
	}

	/**
	 * Searches for the current text; an empty field keeps the circle list.
	 */
	final void search() {
		String keyWords = edit_search.getText().toString().trim();
		if (StringUtils.isEmpty(keyWords)) {
			return;
		}
		circleListView.setVisibility(View.GONE);
		circleSearchView.setVisibility(View.VISIBLE);
		circleSearchView.init(keyWords);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_clear_search) {
			// Clearing the text brings the list back through CircleListTextWatcher.
			edit_search.setText("");
		}
	}

	@Override
	public void topLeftClick(View v) {
		super.topLeftClick(v);
		closeKeyboard(edit_search);
	}

	/** A created, edited, joined or dismissed circle reloads the list. */
	public void onEventMainThread(Events.CircleRefreshEvent event) {
		if (event.isRefreshList()) {
			circleListView.refresh();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
}
