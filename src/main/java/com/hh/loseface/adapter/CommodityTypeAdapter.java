/*
 * Builds each type as a new check box and keeps one selected position. A tap selects that position
 * and redraws the grid so only that box stays checked. It then reports the view and position to
 * the ItemClickListener, if one is set.
 */
package com.hh.loseface.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.hh.loseface.base.BaseListAdapter;
import com.rongc.shzp.R;

import java.util.List;

import base.ItemClickListener;
import entity.CommodityTypeEntity;

/**
 * Single-choice grid of a commodity's types. Nothing is chosen until a tap or setSelect.
 */
public class CommodityTypeAdapter extends BaseListAdapter<CommodityTypeEntity> implements View.OnClickListener {

	/**
	 * -1 means no selection. It matches no position, so every box starts unchecked.
	 */
	private int select = -1;
	private ItemClickListener itemClickListener;

	public CommodityTypeAdapter(Context context, List<CommodityTypeEntity> typeList) {
		super(context, 0, typeList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is never reused. Each call builds a fresh box, so no state carries over from
		// another row.
		CheckBox checkBox = new CheckBox(mContext);
		checkBox.setGravity(Gravity.CENTER);
		checkBox.setPadding(0, 15, 0, 15);
		checkBox.setButtonDrawable(R.drawable.empty_bg);
		checkBox.setBackgroundResource(R.drawable.personal_tai_style_btn);
		checkBox.setText(getItem(position).name);
		checkBox.setChecked(select == position);
		checkBox.setTag(position);
		checkBox.setOnClickListener(this);
		return checkBox;
	}

	@Override
	public void onClick(View v) {
		setSelect((Integer) v.getTag());
		if (itemClickListener != null) {
			itemClickListener.onItemClick(v, select);
		}
	}

	public void setSelect(int position) {
		select = position;
		notifyDataSetChanged();
	}

	public void setOnItemClickListener(ItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}
}
