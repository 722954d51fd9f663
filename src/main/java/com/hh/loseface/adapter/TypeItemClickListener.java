/*
 * Stores the clicked position as the adapter's selection, reports it to the adapter's
 * ItemClickListener, then refreshes so only that position shows as checked.
 */
package com.hh.loseface.adapter;

import android.view.View;

class TypeItemClickListener implements View.OnClickListener {
	private final int position;
	final TypeFilterAdapter adapter;

	TypeItemClickListener(TypeFilterAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.select = position;
		adapter.itemClickListener.onItemClick(v, position);
		adapter.notifyDataSetChanged();
	}
}
