/*
 * Shows search results in a two-page pager: page 0 is a SearchImageList and page 1 a
 * SearchUserList, and each is loaded by calling init with a key. The key arrives in the
 * "searchKey" intent extra and is copied into the edit box. Pressing Enter runs search() for
 * whichever page is current, and the two tabs move the pager. A text watcher shows the clear
 * button only while the box holds text. The order of mListViews must match the page indices used
 * by search() and by the tab clicks.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.base.BaseViewPagerAdapter;
import com.hh.loseface.content.SearchImageList;
import com.hh.loseface.content.SearchUserList;
import util.StringUtils;
import com.rongc.shzp.R;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnClickListener {
	RadioGroup radioGroup;
	/**
	 * Index 0 must be the SearchImageList and index 1 the SearchUserList, because search() casts
	 * each entry by its position.
	 */
	List<View> mListViews = new ArrayList<View>();
	/**
	 * Set from the intent in onCreate. search() overwrites it with the edit box text before
	 * checking whether that text is empty, so an empty search still replaces it.
	 */
	String searchKey;
	EditText edit_search;
	private ViewPager search_view_pager;

	View iv_clear_search;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		searchKey = getIntent().getStringExtra("searchKey");
		edit_search = (EditText) findViewById(R.id.edit_search);
		radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
		search_view_pager = (ViewPager) findViewById(R.id.search_view_pager);
		iv_clear_search = findViewById(R.id.iv_clear_search);
		SearchImageList searchImageList = new SearchImageList(SearchActivity.this);
		mListViews.add(searchImageList);
		mListViews.add(new SearchUserList(SearchActivity.this));
		search_view_pager.setAdapter(new BaseViewPagerAdapter(mListViews));
		// Only the image list is loaded with the incoming key. The user list is loaded when its
		// page is shown or a search runs while it shows.
		searchImageList.init(searchKey);
		findViewById(R.id.product_tab).setOnClickListener(SearchActivity.this);
		findViewById(R.id.user_tab).setOnClickListener(SearchActivity.this);
		// Swiping loads the page with the current key and checks the matching tab, so tabs and
		// pager stay in step in both directions.
		search_view_pager.setOnPageChangeListener(new SearchPageChangeListener(this));

		edit_search.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only ACTION_DOWN is handled, so one Enter press runs a single search rather than
				// one for the down event and one for the up event. Returning true consumes the key
				// so the EditText does not also act on it.
				if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
					search();
					return true;
				}
				return false;
			}
		});
		edit_search.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// This runs after every change, including the setText calls in onCreate and in the
				// clear handler, so the clear button tracks the text even when the code changes
				// it.
				if (StringUtils.isEmpty(s.toString())) {
					iv_clear_search.setVisibility(View.GONE);
				} else {
					iv_clear_search.setVisibility(View.VISIBLE);
				}
			}
		});
		iv_clear_search.setOnClickListener(this);
		// The text is set after the watcher is attached, so an incoming key also shows the clear
		// button. With a missing or empty key the box stays empty and the button keeps its layout
		// visibility.
		if (!StringUtils.isEmpty(searchKey)) {
			edit_search.setText(searchKey);
		}
	}

	/**
	 * Rereads the key from the box and reloads only the page that is showing. An empty key does
	 * nothing, so the old results stay. Example: on page 1 with "cat", only the user list is
	 * reinitialized and the user tab is checked.
	 */
	final void search() {
		int currentItem = search_view_pager.getCurrentItem();
		searchKey = edit_search.getText().toString();
		if (!StringUtils.isEmpty(searchKey)) {
			switch (currentItem) {
			case 0:
				SearchImageList imageList = (SearchImageList) mListViews.get(0);
				imageList.init(searchKey);
				radioGroup.check(R.id.product_tab);
				break;
			case 1:
				SearchUserList userList = (SearchUserList) mListViews.get(1);
				userList.init(searchKey);
				radioGroup.check(R.id.user_tab);
				break;
			default:
				break;
			}
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.product_tab:
			// The tab only moves the pager and does not call init itself.
			search_view_pager.setCurrentItem(0);
			break;
		case R.id.user_tab:
			search_view_pager.setCurrentItem(1);
			break;

		case R.id.iv_clear_search:
			// Emptying the box fires the watcher, which hides this button. The keyboard is
			// reopened so typing can resume.
			edit_search.setText("");
			openKeyboard(edit_search);
			break;
		default:
			break;
		}
	}

	@Override
	public void topLeftClick(View v) {
		closeKeyboard(edit_search);
		super.topLeftClick(v);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
