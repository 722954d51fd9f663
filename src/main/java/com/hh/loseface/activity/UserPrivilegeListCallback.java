/*
 * Loads the privilege list into mListData and shows the entry at currentPosition; a failure is
 * ignored.
 */
package com.hh.loseface.activity;

import java.util.List;

import android.view.View;

import app.net.RequestCallback;
import com.hh.loseface.adapter.PrivilegeAdapter;
import entity.SysPackage;

class UserPrivilegeListCallback implements RequestCallback<List<SysPackage>> {
	
	final UserPrivilegeActivity activity;

	UserPrivilegeListCallback(UserPrivilegeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(List<SysPackage> t) {
		// The list is refilled in place, so the adapter built on mListData sees the new rows
		// through notifyDataSetChanged.
		activity.mListData.clear();
		activity.mListData.addAll(t);
		if(activity.mPrivilegeListAdapter == null){
			activity.mPrivilegeListAdapter = new PrivilegeAdapter(activity, activity.mListData);
			activity.mHorListView.setAdapter(activity.mPrivilegeListAdapter);
		}else{
			activity.mPrivilegeListAdapter.notifyDataSetChanged();
		}
		
		// The selected index is kept across reloads. If the new list is too short (for example 2
		// rows with currentPosition 3), nothing is shown and the three layouts keep their
		// visibility.
		if(activity.mListData.size()>activity.currentPosition){
			activity.privilegeId = activity.mListData.get(activity.currentPosition).id+"";
			activity.setUiData(activity.mListData.get(activity.currentPosition).name, activity.mListData.get(activity.currentPosition).isNew, activity.mListData.get(activity.currentPosition).failureTime);
			activity.mLayout1.setVisibility(View.VISIBLE);
			activity.mLayout2.setVisibility(View.VISIBLE);
			activity.mLayout3.setVisibility(View.VISIBLE);
			activity.setPackage(activity.currentPosition);
			activity.setContent(activity.currentPosition);
		}
	}

	@Override
	public void onFailure(String message) {
	}
}
