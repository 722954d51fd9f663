/*
 * Click handler that opens the address-creation screen, passing the number of addresses now listed
 * as the index for the new entry.
 */
package com.hh.loseface.activity;

import android.view.View;

class AddressAddClickListener implements View.OnClickListener {
    final AddressActivity activity;

    AddressAddClickListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Stays 0 when no adapter exists yet, for example before the address list has loaded.
        int index = 0;
        if (activity.mAdapter != null) {
            index = activity.mAdapter.getCount();
        }
        CreateAddressActivity.newInstance(activity, false, index);
    }
}
