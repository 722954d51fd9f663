/*
 * Handles the profile action menu: item 0 opens a chat with the shown user, and item 1 toggles
 * collection after making sure the viewer is logged in.
 */
package com.hh.loseface.activity;

import entity.UserAccountEntity;
import util.UserInfoUtil;
import app.chat.ChatUtils;
import com.hh.loseface.widget.ActionMenu;

class UserHomeMenuClickListener implements ActionMenu.MenuItemClickListener {
	
	final UserHomeActivity activity;

	UserHomeMenuClickListener(UserHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMenuItemClick(int index) {
		switch (index) {
		case 0:
			if (activity.userOtherInfoEntity != null) {
				// The chat target is built from the loaded profile, with userId turned into a
				// string; before the profile arrives, this tap does nothing.
				UserAccountEntity userAccount = new UserAccountEntity();
				userAccount.userId = String.valueOf(activity.userOtherInfoEntity.userId);
				userAccount.headImageUrl = activity.userOtherInfoEntity.headImageUrl;
				userAccount.nickName = activity.userOtherInfoEntity.nickName;
				ChatUtils.getinstance().sendMsgTo(activity, userAccount);
			}
			break;
		case 1:
			if (UserInfoUtil.checkAndLogin(activity)) {
				// isCollection, which the collect callbacks set, decides which request is sent.
				if (activity.isCollection) {
					activity.cancelCollection();
				} else {
					activity.addCollection();
				}
			}
			break;
		}
	}

}
