/*
 * Shows public groups in a list backed by the groups field through GroupAdapter. On creation a
 * GroupTask runs on a new thread with no group; a tap runs another with the tapped EMGroup. Each
 * task receives this activity.
 */
package com.easemob.chatxshow.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.easemob.chat.EMGroup;
import com.hh.loseface.base.BaseActivity;
import com.rongc.shzp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 公开群聊: every public group; a tap joins it and opens its chat.
 */
public class PublicGroupsActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	/**
	 * The same list object is handed to GroupAdapter, so the field stays final and is never
	 * replaced.
	 */
	final List<EMGroup> groups = new ArrayList<EMGroup>();
	GroupAdapter groupAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_public_groups);
		initTitleBar(R.string.public_groups, R.drawable.back_btn, 0, 0, 0);
		ListView listView = (ListView) findViewById(R.id.groupListView);
		listView.setEmptyView(findViewById(R.id.tv_empty));
		groupAdapter = new GroupAdapter(this, groups);
		listView.setAdapter(groupAdapter);
		listView.setOnItemClickListener(this);
		// A separate thread keeps this task off the main thread; unlike a tap, it is given no
		// group.
		new Thread(new GroupTask(this, null)).start();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The list has no header view, so position indexes groups directly.
		new Thread(new GroupTask(this, groups.get(position))).start();
	}
}
