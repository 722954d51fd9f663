/*
 * Maps the codes from ChatSendCallback: 0 reloads the chat, 1 shows a toast with the error text,
 * and any other code is ignored.
 */
package com.easemob.chatxshow.activity;

import android.os.Handler;
import android.os.Message;

import util.ToastUtils;

class ChatHandler extends Handler {
	final ChatActivity activity;

	ChatHandler(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 0:
				activity.refresh();
				break;
			case 1:
				ToastUtils.showShort("发送失败：" + msg.obj);
				break;
		}
	}
}
