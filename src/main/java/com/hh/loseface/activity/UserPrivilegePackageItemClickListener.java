/*
 * Records the tapped package: the adapter marks it, and its id is stored as a string in
 * packaegeId. The adapter's select position is what UserPrivilegeOpenClickListener checks against
 * -1.
 */
package com.hh.loseface.activity;

import android.view.View;
import android.widget.AdapterView;

class UserPrivilegePackageItemClickListener implements AdapterView.OnItemClickListener {
	
	final UserPrivilegeActivity activity;

	UserPrivilegePackageItemClickListener(UserPrivilegeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if(activity.mPrivilegePackageAdapter!=null){
			activity.mPrivilegePackageAdapter.setSelectPosition(position);
			activity.packaegeId = activity.mListPackData.get(position).id+"";
			
		}
	}

}
