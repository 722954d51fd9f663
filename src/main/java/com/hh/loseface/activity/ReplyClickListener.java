/*
 * Clicking a reply row starts a reply to that reply's author within the current discussion. It
 * calls the activity's discussListener with the discussion id, the author id and the nickname, and
 * does nothing while discussEntity is null.
 */
package com.hh.loseface.activity;

import android.view.View;

import entity.Discussion;

class ReplyClickListener implements View.OnClickListener {
    final ReplyListAdapter adapter;
    private final Discussion reply;

    ReplyClickListener(ReplyListAdapter adapter, Discussion replay) {
        this.adapter = adapter;
        this.reply = replay;
    }

    @Override
    public void onClick(View v) {
        if (adapter.activity.discussEntity != null) {
            adapter.activity.discussListener.reply(true, String.valueOf(adapter.activity.discussEntity.discussId), String.valueOf(reply.discussUserId), reply.discussNickName);
        }
    }
}
