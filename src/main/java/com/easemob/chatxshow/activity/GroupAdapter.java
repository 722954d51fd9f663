/*
 * Shows each group's name, and its member count as the size of getMembers, so 5 members show as
 * 5人.
 */
package com.easemob.chatxshow.activity;

import android.content.Context;
import android.widget.TextView;

import com.easemob.chat.EMGroup;

import java.util.List;

import base.ViewHolder;

import com.hh.loseface.base.BaseListAdapter;

/** One row per group, with its name and member count. */
class GroupAdapter extends BaseListAdapter<EMGroup> {

	GroupAdapter(Context context, List<EMGroup> groups) {
		super(context, android.R.layout.simple_list_item_2, groups);
	}

	@Override
	protected void convert(ViewHolder holder, EMGroup group) {
		holder.<TextView>getView(android.R.id.text1).setText(group.getGroupName());
		holder.<TextView>getView(android.R.id.text2).setText(group.getMembers().size() + "人");
	}
}
