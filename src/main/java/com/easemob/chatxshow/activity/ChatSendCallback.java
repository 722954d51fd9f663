package com.easemob.chatxshow.activity;

import android.os.Handler;

import com.easemob.EMCallBack;

import util.MessageSender;

/**
 * The chat SDK answers a send on its own thread; this hands the outcome to the chat screen's
 * handler: 0 sent, 1 failed with the error text.
 */
class ChatSendCallback implements EMCallBack {
	private final Handler handler;

	ChatSendCallback(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onSuccess() {
		MessageSender.sendMessage(handler, 0);
	}

	@Override
	public void onError(int code, String error) {
		MessageSender.sendMessage(handler, 1, error);
	}

	@Override
	public void onProgress(int progress, String status) {
	}
}
