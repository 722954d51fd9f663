/*
 * Switches the selected privilege on a list tap: marks the row in the adapter, stores its id as a
 * string in privilegeId and updates the shown data. It records currentPosition so a reload shows
 * the same row; taps before the adapter exists are ignored.
 */
package com.hh.loseface.activity;

import android.view.View;
import android.widget.AdapterView;

class UserPrivilegeListItemClickListener implements AdapterView.OnItemClickListener {
	
	final UserPrivilegeActivity activity;

	UserPrivilegeListItemClickListener(UserPrivilegeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if(activity.mPrivilegeListAdapter!=null){
			activity.mPrivilegeListAdapter.setSelectPosition(position);
			activity.privilegeId = activity.mListData.get(position).id+"";
			activity.setUiData(activity.mListData.get(position).name, activity.mListData.get(position).isNew, activity.mListData.get(position).failureTime);
			activity.currentPosition = position;
			activity.setPackage(position);
			activity.setContent(position);
		}
	}

}
