package com.hh.loseface.content;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;

import java.util.List;

import entity.EmojiPackageEntity;

/**
 * 1009 carries the comment emoji: they fill the panel, and the panel counts as loaded.
 */
class EmojiDiscussHandler extends Handler {
	final EmojiDiscussGridView gridView;

	EmojiDiscussHandler(EmojiDiscussGridView gridView) {
		this.gridView = gridView;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == HandlerCodes.HANDLER_PACKAGE_LIST_SUCCESS && msg.obj != null) {
			gridView.hasInited = true;
			gridView.setAdapter(new EmojiDiscussAdapter(gridView.getContext(), (List<EmojiPackageEntity>) msg.obj));
		}
	}
}
