/*
 * Fetches a user's profile by POSTing the id derived from the username; the response goes to
 * UserInfoCallback, which reports back through the caller's Handler. getDataSuccess checks the
 * response envelope and posts codeParmsErr to that Handler on any failure, so callers act only on
 * a true result.
 */
package com.easemob.chatuidemo.utils;

import android.os.Handler;
import android.os.Message;

import app.ApiEndpoints;
import http.HttpRequest;
import http.HttpClient;
import http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAccountApi {
	private static HttpClient httpClient = new HttpClient();
	
	public static void requestUserAccountInfo(Handler handler, String username) {
		RequestParams params = new RequestParams();
		// The id comes from UserInfoCache.getUserId, which strips the "heh" prefix.
		params.addBodyParameter(ApiEndpoints.userId, UserInfoCache.getUserId(username));
		httpClient.send(HttpRequest.HttpMethod.POST, ApiEndpoints.getUser(),
				params, new UserInfoCallback(handler));
	}
	
	public interface ResultCodes {
		public static final int codeSuccess = 0;
		public static final int codeSysErr = 10000;
		public static final int codeParmsErr = 10001;
		public static final int codeNoData = 10002;
		public static final int codeReSubmit = 10003;
		public static final int codeOverdue = 10004;
	}
	
	static boolean getDataSuccess(Handler handler, String msg) {
		boolean success = false;
		try {
			// A null msg becomes the text "null", which fails to parse and lands in the catch as a
			// failure.
			JSONObject jsonObj = new JSONObject(new StringBuilder(String.valueOf(msg)).toString());
			// A missing code or desc key throws and is treated as a failure.
			String code = jsonObj.getString("code");
			jsonObj.getString("desc");
			// only "00000" counts as success; every other code is reported as a failure below
			if("00000".equals(code)){
				success = true;
			}else if("10002".equals(code)){
				
			}else if("10000".equals(code)){
				
			}else if("10001".equals(code)){
				
			}else if("10005".equals(code)){
				
			}else if("10003".equals(code)){
				
			}else if("10004".equals(code)){
				
			}else{
				
			}
		}catch (JSONException e) {
			
		}
		if (!success) {
			Message m = handler.obtainMessage();
			m.what = ResultCodes.codeParmsErr;
			handler.sendMessage(m);
		}

		return success;
	}
}
