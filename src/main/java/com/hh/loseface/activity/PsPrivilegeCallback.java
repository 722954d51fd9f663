/*
 * Applies the result of a privilege check to PsProductActivity by storing the bean and the flags
 * derived from it. It then opens the try-PS dialog if a pending openTryPs request may go ahead,
 * and clears openTryPs once the dialog is shown. A failed check opens a pending dialog without any
 * privilege test.
 */
package com.hh.loseface.activity;

import app.net.RequestCallback;
import com.rongc.shzp.R;
import response.PrivilegeResponse;
import com.hh.loseface.widget.PrivilegeDialog;

//权限
class PsPrivilegeCallback implements RequestCallback<PrivilegeResponse.PrivilegeBean> {
    final PsProductActivity activity;

    PsPrivilegeCallback(PsProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PrivilegeResponse.PrivilegeBean bean) {
        // Success changes the button background and unlocks btn_ps_image.
        activity.btn_ps_image.setBackgroundResource(R.drawable.btn_product_bg);
        // Marks the check as done, whatever the bean contains.
        activity.isRequesCheckPrivilege = true;
        activity.mPrivilegeBean = bean;
        // Only isXuanShang equal to "1" counts as a reward PS, and any other value is treated as
        // ordinary.
        if (bean.isXuanShang.equals("1")) { //悬赏PS
            activity.isXuanPs = true;
            if (bean.isPri == 1) {//有权限
                activity.isPrivilege = true;
            } else if (bean.isPri == 0) {//无权限
                // When isPri is 0 but there is no privilege content, isPrivilege keeps its earlier
                // value and no dialog is shown.
                if (bean.sysPrivilegeContent != null) {//显示权限内容
                    activity.isPrivilege = false;
                    new PrivilegeDialog(activity).showDialog(bean);
                }
            }
        } else {
            activity.isXuanPs = false;
        }
        // An ordinary PS opens a pending dialog at once. A reward PS opens it only with privilege,
        // and otherwise openTryPs stays set.
        if (!activity.isXuanPs && activity.openTryPs) {//不是悬赏PS
            activity.openTryPsDialog();
            activity.openTryPs = false;
        } else if (activity.isXuanPs) {//悬赏PS,判断权限
            if (activity.isPrivilege && activity.openTryPs) {
                activity.openTryPsDialog();
                activity.openTryPs = false;
            }
        }
    }

    @Override
    public void onFailure(String error) {
        // A failed check still opens a pending try-PS dialog, without testing privilege.
        if (activity.openTryPs) {
            activity.openTryPsDialog();
            activity.openTryPs = false;
        }
    }
}
