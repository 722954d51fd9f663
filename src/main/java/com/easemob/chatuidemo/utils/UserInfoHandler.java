/*
 * Receives profile results on its looper; only what 0 carries a User, which is stored, and error
 * codes are ignored.
 */
package com.easemob.chatuidemo.utils;

import android.os.Handler;
import android.os.Message;

import com.easemob.chatuidemo.domain.User;

class UserInfoHandler extends Handler {     
	@Override      
	public void handleMessage(Message msg) {      
		switch (msg.what) {      
		case 0:    
			UserInfoCache.saveUserInfo((User)msg.obj);
			break;      
		}      
	}      
}
