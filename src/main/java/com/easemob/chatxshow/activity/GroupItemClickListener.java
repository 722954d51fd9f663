/*
 * Routes taps in the groups list of GroupsActivity: row 1 opens group creation, row 2 opens the
 * public group list, and any other row opens a group chat (chatType 2). Each screen is launched
 * for a result with request code 0.
 */
package com.easemob.chatxshow.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.easemob.chat.EMGroup;

class GroupItemClickListener implements AdapterView.OnItemClickListener{
	final GroupsActivity groupsActivity ;
	GroupItemClickListener(GroupsActivity groupsActivity){
		this.groupsActivity = groupsActivity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 点击进入群聊
		if(position == 1){
			// 新建群聊
			groupsActivity.startActivityForResult(new Intent(groupsActivity, NewGroupActivity.class), 0);
		}else if(position == 2){// 进入公开群聊列表
			groupsActivity.startActivityForResult(new Intent(groupsActivity, PublicGroupsActivity.class), 0);
		}else{// 点击某个群聊，进入群聊
			Intent intent = new Intent(groupsActivity, ChatActivity.class);
			intent.putExtra("chatType", 2);
			// The adapter item index is the row position minus 3, so row 5 opens the group at
			// adapter item 2.
			intent.putExtra("groupId", ((EMGroup)groupsActivity.groupAdapter.getItem(position-3)).getGroupId());
			groupsActivity.startActivityForResult(intent, 0);
		}

	}
}
