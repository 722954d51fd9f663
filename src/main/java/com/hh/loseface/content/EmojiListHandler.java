/*
 * Receives the package-list result on the main thread. On the success code it marks the list view
 * initialised, stores the list and installs a PackageListAdapter built from it; other codes are
 * ignored. The view's context must be an Activity for the cast to succeed.
 */
package com.hh.loseface.content;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;

import com.hh.loseface.adapter.PackageListAdapter;

import java.util.List;

class EmojiListHandler extends Handler{
    final EmojiListView emojiListView;

    EmojiListHandler(EmojiListView emojiListView) {
        this.emojiListView = emojiListView;
    }

    @Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case HandlerCodes.HANDLER_PACKAGE_LIST_SUCCESS:
			emojiListView.hasInit = true;
			emojiListView.packageEntities = (List) msg.obj;
			emojiListView.setAdapter(new PackageListAdapter((Activity) emojiListView.context, emojiListView.packageEntities));
			break;
		default:
			break;
		}
	}
}
