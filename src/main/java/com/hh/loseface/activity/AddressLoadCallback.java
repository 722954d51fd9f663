/*
 * Request callback that fills the address screen once the address list arrives: it shows the
 * bottom bar, replaces the contents of the shared listData, builds a new adapter over it and
 * installs it on the list view.
 */
package com.hh.loseface.activity;

import android.view.View;

import java.util.List;

import com.hh.loseface.adapter.AddressAdapter;

import entity.ReceiveAddress;
import app.net.RequestCallback;

class AddressLoadCallback implements RequestCallback<List<ReceiveAddress>> {

    final AddressActivity activity;

    AddressLoadCallback(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<ReceiveAddress> listRet) {
        activity.mLayoutBottom.setVisibility(View.VISIBLE);
        // Clearing and refilling keeps the same listData object that the new adapter is given.
        activity.listData.clear();
        activity.listData.addAll(listRet);
        activity.mAdapter = new AddressAdapter(activity, activity.listData);
        activity.mListView.setAdapter(activity.mAdapter);
        // Set after the adapter, so an empty result shows mTvEmptyView instead of a blank list.
        activity.mListView.setEmptyView(activity.mTvEmptyView);
    }

    @Override
    public void onFailure(String errorMsg) {

    }
}
