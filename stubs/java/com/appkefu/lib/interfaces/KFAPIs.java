// Stand-in for the customer-service SDK: its service can't be reached, so starting a chat tells the user so.
package com.appkefu.lib.interfaces;

import android.content.Context;
import android.widget.Toast;

public class KFAPIs {
	public static void loginWithUserID(String userId, Context context) {
	}

	public static void startChat(Context context, String workgroup, String title, String greeting,
			boolean showVoice, int maxHistory, String agentAvatar, String userAvatar, boolean robot,
			boolean showProfile, Object extra) {
		Toast.makeText(context, "客服暂时无法连接，请稍后再试", Toast.LENGTH_SHORT).show();
	}
}
