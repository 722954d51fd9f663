package com.easemob.chatxshow.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.hh.loseface.base.BaseActivity;
import com.rongc.shzp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊: the groups the user is in, under three fixed rows: a heading, 新建群聊 and 公开群聊.
 * GroupItemClickListener counts the groups from row 3.
 */
public class GroupsActivity extends BaseActivity {

	private final List<EMGroup> groups = new ArrayList<EMGroup>();
	GroupAdapter groupAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_groups);
		initTitleBar(R.string.group_chat, R.drawable.back_btn, 0, 0, 0);
		ListView listView = (ListView) findViewById(R.id.groupListView);
		// The heading row is not clickable, so taps start at row 1.
		listView.addHeaderView(headerRow(listView, "我的群聊"), null, false);
		listView.addHeaderView(headerRow(listView, "新建群聊"));
		listView.addHeaderView(headerRow(listView, "公开群聊"));
		groupAdapter = new GroupAdapter(this, groups);
		listView.setAdapter(groupAdapter);
		listView.setOnItemClickListener(new GroupItemClickListener(this));
		refresh();
	}

	private TextView headerRow(ListView listView, String text) {
		TextView row = (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, listView, false);
		row.setText(text);
		return row;
	}

	final void refresh() {
		groups.clear();
		groups.addAll(EMGroupManager.getInstance().getAllGroups());
		groupAdapter.notifyDataSetChanged();
	}

	/** Back from a new, joined or opened group: the list may have changed. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		refresh();
	}
}
