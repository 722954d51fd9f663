/*
 * Ends the add-or-edit address flow when the save request returns, with isEdit choosing the add or
 * edit wording. On success it closes the keyboard, may store the address as the default, closes
 * the screen and posts refreshAddress. On failure it only shows a toast.
 */
package com.hh.loseface.activity;

import app.event.EventPoster;
import app.net.RequestCallback;
import util.ActivityNavigator;
import util.AppConstants;
import util.LogUtil;
import util.ToastUtils;

class CreateAddressCallback implements RequestCallback<String>{
    private final CreateAddressActivity createAddressActivity;

    CreateAddressCallback(CreateAddressActivity createAddressActivity) {
        this.createAddressActivity = createAddressActivity;
    }
    @Override
    public void onSuccess(String data) {
        ToastUtils.show(createAddressActivity.isEdit ? "修改成功" : "添加成功");

        createAddressActivity.closeKeyboard(createAddressActivity.mEtAddress);

        // The stored default is rewritten in two cases: when editing the address that is already
        // the default, or when adding while listSize is 0, so that the first address saved becomes
        // the default. Editing any other address, or adding a further one, leaves it unchanged.
        if (createAddressActivity.isEdit && createAddressActivity.isDefault) {// 修改的是默认地址
            createAddressActivity.saveSPDefault(createAddressActivity.name, createAddressActivity.address, createAddressActivity.phone, "");
            LogUtil.i("修改默认地址啦");
        } else if (!createAddressActivity.isEdit && createAddressActivity.listSize == 0) {// 添加的第一条地址设置为默认地址
            createAddressActivity.saveSPDefault(createAddressActivity.name, createAddressActivity.address, createAddressActivity.phone, "");
            LogUtil.i("修改默认地址啦");
        }
        // The screen is finished before the refresh event goes out, so listeners reload addresses
        // while this screen is closing.
        ActivityNavigator.finish(createAddressActivity);
        EventPoster.postCommonRefresh(AppConstants.RefreshCode.refreshAddress);
    }

    @Override
    public void onFailure(String errorMsg) {
        ToastUtils.show(createAddressActivity.isEdit ? "修改失败" : "添加失败");

    }
}
