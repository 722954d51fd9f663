package com.easemob.chatxshow.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.easemob.chat.EMGroup;

import java.util.List;

/** One row per group, with its name and member count. */
class GroupAdapter extends BaseAdapter {
	private final Context context;
	private final List<EMGroup> groups;

	GroupAdapter(Context context, List<EMGroup> groups) {
		this.context = context;
		this.groups = groups;
	}

	@Override
	public int getCount() {
		return groups.size();
	}

	@Override
	public Object getItem(int position) {
		return groups.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
		}
		EMGroup group = groups.get(position);
		((TextView) convertView.findViewById(android.R.id.text1)).setText(group.getGroupName());
		((TextView) convertView.findViewById(android.R.id.text2)).setText(group.getMembers().size() + "人");
		return convertView;
	}
}
