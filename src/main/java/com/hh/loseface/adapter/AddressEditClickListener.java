/*
 * Reopens the address form for one stored receive address, handing
 * CreateAddressActivity.newInstance the adapter's context, the entry's fields, a fixed true flag
 * and the default flag captured when the listener was built.
 */
package com.hh.loseface.adapter;

import android.view.View;

import com.hh.loseface.activity.CreateAddressActivity;
import entity.ReceiveAddress;

/**
 * 地址编辑点击事件
 */
class AddressEditClickListener implements View.OnClickListener {
	final AddressAdapter addressAdapter;
	private final ReceiveAddress item;
	private final boolean isDefault;

	AddressEditClickListener(AddressAdapter addressAdapter,
							 ReceiveAddress item, boolean isDefault) {
		this.addressAdapter = addressAdapter;
		this.item = item;
		this.isDefault = isDefault;
	}

	@Override
	public void onClick(View v) {
		// item.id + "" turns the id into a String for the call.
		CreateAddressActivity.newInstance(this.addressAdapter.context,
				item.id + "", item.name, item.reAddress, item.rePhone, true,
				isDefault);
	}
}
