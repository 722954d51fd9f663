/*
 * Turns the outcome of a third-party authorisation into Handler messages. A cancel, an error, or a
 * result with no usable uid posts HANDLER_THIRDAUTH_FAIL with a text. A uid starts a profile
 * request on the "com.umeng.login" service, and ThirdUserInfoListener handles its result with the
 * same handler, uid and login type. The activity is used only for that request.
 */
package util;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import app.net.HandlerCodes;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

/**
 * Third-party authorisation: on success asks the platform for the user's profile.
 */
class ThirdAuthListener implements SocializeListeners.UMAuthListener {
	private final Activity activity;
	private final Handler handler;
	private final int type;

	/**
	 * type is not used here; it is carried to ThirdUserInfoListener, which writes it into
	 * LoginUser.type.
	 */
	ThirdAuthListener(Activity activity, Handler handler, int type) {
		this.activity = activity;
		this.handler = handler;
		this.type = type;
	}

	@Override
	public void onStart(SHARE_MEDIA platform) {
	}

	@Override
	public void onComplete(Bundle value, SHARE_MEDIA platform) {
		// A null bundle is treated like a missing uid, and StringUtils.isEmpty also rejects a
		// blank uid or the text "null".
		String uid = value == null ? null : value.getString("uid");
		if (StringUtils.isEmpty(uid)) {
			MessageSender.sendMessage(handler, HandlerCodes.HANDLER_THIRDAUTH_FAIL, "授权失败");
			return;
		}
		// Nothing is posted here; success or failure is posted later by ThirdUserInfoListener once
		// the profile arrives.
		UMServiceFactory.getUMSocialService("com.umeng.login").getPlatformInfo(activity, platform,
				new ThirdUserInfoListener(handler, uid, type));
	}

	@Override
	public void onError(SocializeException e, SHARE_MEDIA platform) {
		// The exception's own message becomes the failure text.
		MessageSender.sendMessage(handler, HandlerCodes.HANDLER_THIRDAUTH_FAIL, e.getMessage());
	}

	@Override
	public void onCancel(SHARE_MEDIA platform) {
		MessageSender.sendMessage(handler, HandlerCodes.HANDLER_THIRDAUTH_FAIL, "取消授权");
	}
}
