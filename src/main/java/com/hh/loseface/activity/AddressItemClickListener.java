/*
 * Item-click handler for the address list: the tapped ReceiveAddress is posted as the chosen
 * address through EventPoster, then the address screen is closed.
 */
package com.hh.loseface.activity;

import android.view.View;
import android.widget.AdapterView;

import entity.ReceiveAddress;
import app.event.EventPoster;
import util.ActivityNavigator;

class AddressItemClickListener implements AdapterView.OnItemClickListener {
    final AddressActivity activity;

    AddressItemClickListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
        // Without an adapter no item can be looked up, so the click does nothing and the screen
        // stays open.
        if (activity.mAdapter != null) {
            ReceiveAddress entity = (ReceiveAddress) activity.mAdapter.getItem(position);
            EventPoster.postChooseAddressRefresh(entity.name, entity.rePhone, entity.reAddress, entity.isDefault);
            ActivityNavigator.finish(activity);
        }
    }
}
