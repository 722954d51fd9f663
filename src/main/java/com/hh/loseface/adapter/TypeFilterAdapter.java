/*
 * Shows CategoryNode names as a single-choice set of checkbox buttons. getView builds a new
 * CheckBox on every call, checks only the one at index select, and attaches a
 * TypeItemClickListener. That listener changes select, reports the click and refreshes the list,
 * which moves the check mark.
 */
package com.hh.loseface.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import entity.CategoryNode;
import base.ItemClickListener;
import com.rongc.shzp.R;

import java.util.List;

public class TypeFilterAdapter extends BaseAdapter {

	private Context mContext;
	private List<CategoryNode> typeList;
	/**
	 * Starts at 0, so the first category shows as checked; it is package-private so
	 * TypeItemClickListener can update it.
	 */
	int select = 0;
	ItemClickListener itemClickListener;

	public TypeFilterAdapter(Context context, List<CategoryNode> typeList) {
		this.mContext = context;
		this.typeList = typeList;
	}

	@Override
	public int getCount() {
		return typeList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}
	

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CategoryNode node = typeList.get(position);
		// convertView is ignored, so each bind creates a new CheckBox and no state carries over
		// between rows.
		CheckBox checkBox = new CheckBox(mContext);
		checkBox.setGravity(Gravity.CENTER);
		checkBox.setPadding(0, 15, 0, 15);
		checkBox.setButtonDrawable(R.drawable.empty_bg);
		checkBox.setBackgroundResource(R.drawable.personal_tai_style_btn);
		checkBox.setText(node.name);
		if (select == position) {
			checkBox.setChecked(true);
		} else {
			checkBox.setChecked(false);
		}
		checkBox.setOnClickListener(new TypeItemClickListener(this,position));

		return checkBox;
	}
	
	/**
	 * This must be called before any item is clicked, because TypeItemClickListener calls the
	 * listener directly.
	 */
	public void setOnItemClickListener(ItemClickListener itemClickListener){
		this.itemClickListener = itemClickListener;
	}

}
