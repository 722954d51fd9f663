/*
 * Confirm action for deleting a saved receive address. When the dialog's confirm button is
 * pressed, it asks the owning address adapter to delete the row. It passes the row position, the
 * address id as text, and whether that address was the default.
 */
package com.hh.loseface.adapter;

import com.hh.loseface.widget.ConfirmDialog;

import entity.ReceiveAddress;
import base.ViewHolder;

class AddressDeleteConfirmListener implements ConfirmDialog.ConfirmListener {
    final DeleteAddressClickListener clickListener;
    private final ViewHolder holder;
    private final ReceiveAddress item;
    private final boolean isDefault;

    AddressDeleteConfirmListener(DeleteAddressClickListener clickListener, ViewHolder viewHolder, ReceiveAddress receiveAddress, boolean isDef) {
        this.clickListener = clickListener;
        holder = viewHolder;
        item = receiveAddress;
        isDefault = isDef;
    }

    @Override
    public void checkClick() {
        // The position comes from the holder at the moment confirm is pressed, not from the time
        // the dialog was built.
        clickListener.adapter.deleteAddress(holder.getPosition(), new StringBuilder(String.valueOf(item.id)).toString(), isDefault);
    }
}
