/*
 * Handles the delete button on an address row by first asking for confirmation in a dialog; the
 * deletion itself is left to AddressDeleteConfirmListener, which gets this listener, the row's
 * view holder, the address and its default flag.
 */
package com.hh.loseface.adapter;

import android.view.View;

import base.ViewHolder;
import entity.ReceiveAddress;
import com.hh.loseface.widget.ConfirmDialog;

class DeleteAddressClickListener implements View.OnClickListener {
	final AddressAdapter adapter;
	private final ViewHolder helper;
	private final ReceiveAddress item;
	private final boolean mDefault;

	DeleteAddressClickListener(AddressAdapter adapter, ViewHolder helper,
			ReceiveAddress item, boolean mDefault) {
		this.adapter = adapter;
		this.helper = helper;
		this.item = item;
		this.mDefault = mDefault;
	}

	@Override
	public void onClick(View v) {
		ConfirmDialog dialog = new ConfirmDialog(adapter.context);
		dialog.setMessage("确定删除该收货地址?");
		dialog.show();
		dialog.setOnCheckClickListener(new AddressDeleteConfirmListener(this,
				helper, item, mDefault));
	}
}
