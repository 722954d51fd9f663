/*
 * Fills another user's home page from the profile message on the UI thread; message codes other
 * than HANDLER_USER_OTHERINFO_SUCCESS are ignored.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;
import entity.UserAllInfoEntity;
import util.StringUtils;

class UserHomeHandler extends Handler {
	
	final UserHomeActivity activity;

	UserHomeHandler(UserHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case HandlerCodes.HANDLER_USER_OTHERINFO_SUCCESS:
			// msg.obj must be a UserAllInfoEntity. Its userDetail may be null; then the images and
			// details are skipped, but isLoad and hasNormalInited are still set.
			activity.userAllInfoEntity = (UserAllInfoEntity) msg.obj;
			activity.userOtherInfoEntity = activity.userAllInfoEntity.userDetail;
			
			// Each image loads only when its URL is non-empty, so a missing portrait or cover
			// leaves that view unchanged.
			if (activity.userOtherInfoEntity != null && !StringUtils.isEmpty(activity.userOtherInfoEntity.headImageUrl)) {
				activity.imageLoader.displayImage(activity.userOtherInfoEntity.headImageUrl, activity.iv_portrait, activity
						.getNormalOption());
			}
			if (activity.userOtherInfoEntity != null && !StringUtils.isEmpty(activity.userOtherInfoEntity.coverThumbnail)) {
				activity.imageLoader.displayImage(activity.userOtherInfoEntity.coverThumbnail, activity.user_home_cover,
						activity.getEmptyOption());
			}
			if (activity.userAllInfoEntity.userDetail != null) {
				activity.initDetail(activity.userOtherInfoEntity);
			}
			activity.isLoad = true;
			activity.hasNormalInited = true;
			break;
		}
		
	}

}
