/*
 * Handles the start response on the take-photo screen by saving the client id and deciding whether
 * the red dot shows.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.net.HandlerCodes;
import entity.StartEntity;
import util.AppSettings;

class MainTakePhotoHandler extends Handler {
    final MainTakePhotoActivity owner;

    MainTakePhotoHandler(MainTakePhotoActivity activity) {
        owner = activity;
    }

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case HandlerCodes.HANDLER_START_SUCCESS:
			owner.startEntity = (StartEntity) msg.obj;
			AppSettings
					.setClientId(owner.startEntity.clientId);
			// The dot hides only when both server counts are at or below the stored ones; for
			// example, a server themeNum of 5 against a stored 4 shows it.
			if (owner.startEntity.classifyNum <= AppSettings
					.getClassifyNum()
					&& owner.startEntity.themeNum <= AppSettings
							.getThemeNum()) {
				owner.red_point.setVisibility(View.GONE);
			} else {
				owner.red_point.setVisibility(View.VISIBLE);
			}
			break;
		}
	}
}
