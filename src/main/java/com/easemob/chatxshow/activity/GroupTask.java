package com.easemob.chatxshow.activity;

import android.app.Activity;
import android.content.Intent;

import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;

import util.ToastUtils;

import java.util.List;

/**
 * The group calls of the chat SDK go over the network, so they run on a worker thread; the
 * screens are updated on the UI thread afterwards. One task creates a group, lists the public
 * groups, or joins one and opens its chat.
 */
class GroupTask implements Runnable {
	private final Activity activity;
	private final String name;
	private final String[] members;
	private final EMGroup joinGroup;

	/** Creates a group and closes NewGroupActivity with RESULT_OK. */
	GroupTask(NewGroupActivity activity, String name, String[] members) {
		this.activity = activity;
		this.name = name;
		this.members = members;
		this.joinGroup = null;
	}

	/** With a group: joins it and opens its chat; with null: loads the public groups. */
	GroupTask(PublicGroupsActivity activity, EMGroup joinGroup) {
		this.activity = activity;
		this.name = null;
		this.members = null;
		this.joinGroup = joinGroup;
	}

	@Override
	public void run() {
		try {
			if (name != null) {
				EMGroupManager.getInstance().createPublicGroup(name, members);
				activity.runOnUiThread(new Runnable() {
					public void run() {
						activity.setResult(Activity.RESULT_OK);
						activity.finish();
					}
				});
			} else if (joinGroup != null) {
				EMGroupManager.getInstance().joinGroup(joinGroup.getGroupId());
				activity.runOnUiThread(new Runnable() {
					public void run() {
						Intent intent = new Intent(activity, ChatActivity.class);
						intent.putExtra("chatType", ChatActivity.CHATTYPE_GROUP);
						intent.putExtra("groupId", joinGroup.getGroupId());
						activity.startActivity(intent);
						activity.setResult(Activity.RESULT_OK);
						activity.finish();
					}
				});
			} else {
				final List<EMGroup> list = EMGroupManager.getInstance().getAllPublicGroupsFromServer();
				activity.runOnUiThread(new Runnable() {
					public void run() {
						PublicGroupsActivity screen = (PublicGroupsActivity) activity;
						screen.groups.clear();
						screen.groups.addAll(list);
						screen.groupAdapter.notifyDataSetChanged();
					}
				});
			}
		} catch (final EaseMobException e) {
			activity.runOnUiThread(new Runnable() {
				public void run() {
					ToastUtils.showShort("操作失败：" + e.getMessage());
				}
			});
		}
	}
}
