// Stand-in for the share/sign-in SDK's single-sign-on handler, which takes a platform app's answer.
package com.umeng.socialize.sso;

import android.content.Intent;

public abstract class UMSsoHandler {
	public abstract void authorizeCallBack(int requestCode, int resultCode, Intent data);
}
