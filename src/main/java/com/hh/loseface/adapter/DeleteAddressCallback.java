/*
 * Handles the server reply to deleting an address from AddressAdapter. On success it drops the row
 * at the stored position and refreshes the list. If that address was the default, it also blanks
 * the saved receiver name, address, phone and postcode, and posts a default-address refresh event.
 * On failure it only shows a retry toast.
 */
package com.hh.loseface.adapter;

import app.event.EventPoster;
import app.net.RequestCallback;
import util.AppConstants;
import util.ToastUtils;
import util.UserInfoUtil;

class DeleteAddressCallback implements RequestCallback<String> {
    final AddressAdapter addressAdapter;
    private final int position;
    private final boolean isDefault;

    DeleteAddressCallback(AddressAdapter addressAdapter, int position, boolean isDef) {
        this.addressAdapter = addressAdapter;
        this.position = position;
        this.isDefault = isDef;
    }

    @Override
    public void onSuccess(String object) {
        // The position was captured when delete was confirmed, so the list must not change before
        // this reply arrives.
        addressAdapter.data.remove(position);
        addressAdapter.notifyDataSetChanged();
        if (this.isDefault) {
            UserInfoUtil.saveStringUserInfo("name", "");
            UserInfoUtil.saveStringUserInfo("reAddress", "");
            UserInfoUtil.saveStringUserInfo("rePhone", "");
            UserInfoUtil.saveStringUserInfo("rePostCode", "");
            EventPoster.postCommonRefresh(AppConstants.RefreshCode.refreshDefaultAddress);
        }
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.show("删除失败，请重试");
    }
}
