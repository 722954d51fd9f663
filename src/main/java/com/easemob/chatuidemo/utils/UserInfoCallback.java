/*
 * Turns the profile lookup response into a User and posts it to the handler as what 0; every
 * failure path posts codeParmsErr instead.
 */
package com.easemob.chatuidemo.utils;

import android.os.Handler;
import android.os.Message;

import callback.RequestCallback;
import http.ResponseInfo;

import com.easemob.chatuidemo.domain.User;
import com.lidroid.xutils.exception.HttpException;

import org.json.JSONException;
import org.json.JSONObject;

class UserInfoCallback extends RequestCallback<String> {
	private final Handler handler; 
	UserInfoCallback(Handler handler) {
		this.handler = handler;
	}
	
	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		boolean success = UserAccountApi.getDataSuccess(handler, responseInfo.result);
		// getDataSuccess has already posted the failure message, so returning here avoids sending
		// a second one.
		if (!success) {
			return;
		}
		JSONObject jsonObj;
		try {
			jsonObj = new JSONObject(responseInfo.result);
			// The profile sits under "response"; it is read as text and parsed again.
			JSONObject userObj = new JSONObject(jsonObj.getString("response"));
			
			User user = new User();
			// The "heh" prefix is restored so the key matches the chat usernames that
			// UserInfoCache.getUserId strips.
			user.setUsername("heh" + userObj.getString("userId"));
			user.setNick(userObj.getString("nickName"));
			String avatar = userObj.getString("headImageUrl");
			user.setAvatar(avatar);
			Message m = handler.obtainMessage();
			m.what = 0;
			m.obj = user;
			handler.sendMessage(m);
			
		} catch (JSONException e) {
			e.printStackTrace();
			Message m = handler.obtainMessage();
			m.what = UserAccountApi.ResultCodes.codeParmsErr;
			handler.sendMessage(m);
		}
	}
	
	@Override
	public void onFailure(HttpException error, String msg) {
		Message m = handler.obtainMessage();
		m.what = UserAccountApi.ResultCodes.codeParmsErr;
		handler.sendMessage(m);
	}
}
