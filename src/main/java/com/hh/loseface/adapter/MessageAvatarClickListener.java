/*
 * Handles a tap on a message row's avatar by opening UserHomeActivity with the sender's id under
 * the "discussUserId" extra, started through ActivityNavigator with the adapter's context. Types 0
 * and 7, and messages with an empty sendUserId, are ignored.
 */
package com.hh.loseface.adapter;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.activity.UserHomeActivity;

import entity.Message2;
import util.ActivityNavigator;
import util.StringUtils;

class MessageAvatarClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    private final Message2 message;

    MessageAvatarClickListener(MessageAdapter messageAdapter, Message2 message2) {
        this.adapter = messageAdapter;
        this.message = message2;
    }

    @Override
    public void onClick(View view) {
        if (message.getMessageType() != 7 && message.getMessageType() != 0
                && !StringUtils.isEmpty(message.sendUserId)) {
            Intent intent = new Intent(adapter.mContext, UserHomeActivity.class);
            intent.putExtra("discussUserId", message.sendUserId);
            ActivityNavigator.start(adapter.mContext, intent);
        }
    }
}
