/*
 * Shows a discovery screen: a one-page ViewPager holding a LabelShowView for the user's labels,
 * above a search box that can swap the pager for a list of matching labels. onCreate must call
 * findView before initData, because findView creates the page and loads the user info that
 * initData binds to it. The handler, the search adapter and the listeners are helper classes built
 * with this activity. search() sends the typed tag to ApiClient with the handler, and the handler
 * receives the results.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import entity.TypedItem;
import entity.UserAccountEntity;
import entity.UserOtherInfo;
import app.net.ApiClient;
import util.StringUtils;
import util.UserInfoUtil;

import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.base.BaseViewPagerAdapter;
import com.hh.loseface.content.LabelShowView;
import com.rongc.shzp.R;

import java.util.ArrayList;
import java.util.List;

public class DiscoverActivity extends BaseActivity implements
		View.OnClickListener {
	ViewPager message_view_pager;
	private RadioGroup tab_radioGroup;
	EditText edit_search;
	ImageView iv_clear_search;
	ListView label_listview;
	List<TypedItem> laberSearchEntities;
	/**
	 * Pages for the ViewPager. findView adds only a LabelShowView at index 0, and the casts in
	 * initData and onActivityResult rely on that.
	 */
	List<View> messageListViews = new ArrayList<View>();
	/**
	 * Replaced in findView by the stored user info, so this default instance is never bound to the
	 * page.
	 */
	UserAccountEntity userBean = new UserAccountEntity();

	Handler handler = new DiscoverHandler(this);
	BaseAdapter searchAdapter = new DiscoverLabelAdapter(this);


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_discover);
		findView();
		initData();
	}


	private void findView() {
		message_view_pager = (ViewPager) findViewById(R.id.message_view_pager);
		tab_radioGroup = (RadioGroup) findViewById(R.id.tab_radioGroup);
		label_listview = (ListView) findViewById(R.id.label_listview);
		iv_clear_search = (ImageView) findViewById(R.id.iv_clear_search);
		edit_search = (EditText) findViewById(R.id.edit_search);

		messageListViews.add(new LabelShowView(this));
		userBean = UserInfoUtil.getUserInfo();
	}
	

	private void initData() {
		// The adapter is set before the page is initialised. The page is then given the user
		// entity, and the search box's key and text listeners are attached.
		message_view_pager.setAdapter(new BaseViewPagerAdapter(messageListViews));
		((LabelShowView) messageListViews.get(0)).init(userBean);
		((LabelShowView) messageListViews.get(0))
				.setOnMsgChangedListener(new DiscoverLabelChangeListener(this));
		iv_clear_search.setOnClickListener(this);
		edit_search.setOnKeyListener(new DiscoverKeyListener(this));
		edit_search.addTextChangedListener(new DiscoverTextWatcher(this));
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result without data is ignored. Request code 5 copies only attentionLabel from the
		// returned UserOtherInfo into userBean, keeps the other fields, and redraws the label
		// page.
		if (data != null)
			switch (requestCode) {
			case 5:
				UserOtherInfo labelBean = (UserOtherInfo) data.getSerializableExtra("userOtherMsg");
				userBean.attentionLabel = labelBean.attentionLabel;
				((LabelShowView) messageListViews.get(0)).refreshData(userBean);
				break;
			}
	}
	
	@Override
	public void topLeftClick(View v) {
		super.topLeftClick(v);
		closeKeyboard(edit_search);
	}


	class LabelViewHolder {
		ImageView iv_add_label;
		TextView tv_label;
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_clear_search:
			// Clearing the text leaves focus on the search box and reopens the keyboard, so the
			// user can type a new query at once.
			edit_search.setText("");
			openKeyboard(edit_search);
			break;

		}
	}


	/**
	 * Blank input sends no request and leaves the views as they are. Otherwise the request is made
	 * and the pager is hidden in favour of the result list.
	 */
	final void search(){
		String tagName = edit_search.getText().toString();
		if(!StringUtils.isEmpty(tagName)){
			ApiClient.requestSearchLabers(handler, tagName);
			message_view_pager.setVisibility(View.GONE);
			label_listview.setVisibility(View.VISIBLE);
		}
	}
}
