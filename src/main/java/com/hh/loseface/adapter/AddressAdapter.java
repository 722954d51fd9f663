/*
 * Binds addresses to rows and turns row actions into ApiClient requests. SaveAddressCallback and
 * DeleteAddressCallback receive this adapter and the row position, and they handle the replies.
 */
package com.hh.loseface.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.rongc.shzp.R;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiClient;
import entity.ReceiveAddress;
import com.hh.loseface.base.BaseListAdapter;
import base.ViewHolder;

/**
 * Delivery addresses, the default one first. Each row can be edited, deleted (after a
 * confirmation) or made the default.
 */
public class AddressAdapter extends BaseListAdapter<ReceiveAddress> implements View.OnClickListener {

	final Context context;

	public AddressAdapter(Context context, List<ReceiveAddress> data) {
		super(context, R.layout.widget_item_address, data);
		this.context = context;
	}

	@Override
	protected void convert(ViewHolder helper, ReceiveAddress item) {
		// isDefault is an int flag, and only 1 counts as default. The edit and delete listeners
		// get the same boolean.
		boolean isDefault = item.isDefault == 1;
		((TextView) helper.getView(R.id.tv_name)).setText(item.name);
		((TextView) helper.getView(R.id.tv_phone)).setText(item.rePhone);
		((TextView) helper.getView(R.id.tv_address)).setText(item.reAddress);
		CheckBox cb_default = helper.getView(R.id.cb_default);
		cb_default.setChecked(isDefault);
		// One listener serves every row's box, so the position tag is how onClick finds the
		// address in data.
		cb_default.setTag(helper.getPosition());
		cb_default.setOnClickListener(this);
		helper.getView(R.id.tv_edit).setOnClickListener(new AddressEditClickListener(this, item, isDefault));
		helper.getView(R.id.tv_delete).setOnClickListener(new DeleteAddressClickListener(this, helper, item, isDefault));
	}

	/**
	 * Makes the tapped address the default; SaveAddressCallback moves it to the top.
	 */
	@Override
	public void onClick(View v) {
		int position = (Integer) v.getTag();
		ReceiveAddress address = data.get(position);
		// Tapping the default box would uncheck it. Instead it is checked again and no request is
		// sent.
		if (address.isDefault == 1) {
			((CheckBox) v).setChecked(true);
			return;
		}
		ApiClient.requestSetDefaultAddress(context, String.valueOf(address.id), new SaveAddressCallback(this, position));
	}

	final void deleteAddress(int position, String userReceiveId, boolean isDefault) {
		ApiClient.requestDeleteAddress(context, userReceiveId, new DeleteAddressCallback(this, position, isDefault));
	}

	/**
	 * Replaces the rows; the list may be this adapter's own.
	 */
	public void notifyDataSetChanged(List<ReceiveAddress> list) {
		// The copy matters when list is data itself: without it, clearing data would empty the
		// source before addAll reads it.
		List<ReceiveAddress> rows = new ArrayList<ReceiveAddress>(list);
		data.clear();
		data.addAll(rows);
		notifyDataSetChanged();
	}
}
