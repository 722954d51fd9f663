/*
 * Handles the reply to making an address the default. It moves the server's copy of that address
 * to the top of AddressAdapter's list and stores its receiver details in user info. It then posts
 * a default-address refresh event.
 */
package com.hh.loseface.adapter;

import entity.ReceiveAddress;
import app.event.EventPoster;
import app.net.RequestCallback;
import util.AppConstants;
import util.ToastUtils;
import util.UserInfoUtil;

class SaveAddressCallback implements RequestCallback<ReceiveAddress> {
    final AddressAdapter addressAdapter;
    private final int position;

    SaveAddressCallback(AddressAdapter addressAdapter, int position) {
        this.addressAdapter = addressAdapter;
        this.position = position;
    }

    @Override
    public void onSuccess(ReceiveAddress object) {
        // Worked example: list [A default, B, C] with C at position 2. Remove C to get [A, B], set
        // A's isDefault to 0, then insert C's new copy to get [C, A, B].
        addressAdapter.data.remove(position);
        // The size check covers a list that held only the moved entry, where get(0) would fail.
        if (addressAdapter.data.size() > 0) {
            addressAdapter.data.get(0).isDefault = 0;
        }
        addressAdapter.data.add(0, object);
        addressAdapter.notifyDataSetChanged(addressAdapter.data);
        UserInfoUtil.saveStringUserInfo("name", object.name);
        UserInfoUtil.saveStringUserInfo("reAddress", object.reAddress);
        UserInfoUtil.saveStringUserInfo("rePhone", object.rePhone);
        UserInfoUtil.saveStringUserInfo("rePostCode", object.rePostCode);
        EventPoster.postCommonRefresh(AppConstants.RefreshCode.refreshDefaultAddress);
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.show("设置失败，请重试");
    }
}
