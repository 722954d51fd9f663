/*
 * Starts the open flow for the chosen privilege and package. A select position of -1 shows a toast
 * asking for a package; otherwise openPrivilege runs only once isRequestPayParams is true.
 */
package com.hh.loseface.activity;

import android.view.View;

import util.ToastUtils;

class UserPrivilegeOpenClickListener implements View.OnClickListener {
	
	final UserPrivilegeActivity activity;

	UserPrivilegeOpenClickListener(UserPrivilegeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if(activity.mPrivilegePackageAdapter!=null && activity.mPrivilegePackageAdapter.getSelectPosition()==-1){
			ToastUtils.show("请选择要"+activity.openStr+"的特权套餐");
		}else{
			if(activity.isRequestPayParams){
				activity.openPrivilege(activity.privilegeId, activity.packaegeId);
			}
		}
	}

}
