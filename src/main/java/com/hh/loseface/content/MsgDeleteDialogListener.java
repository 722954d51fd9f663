/*
 * Handles the delete option of a message's dialog, and only dialog item 0 acts. Messages of type
 * "101" are removed from the local system cache, and others trigger a delete request. In both
 * cases the entry leaves the list at once, the adapter is refreshed and the dialog is dismissed.
 */
package com.hh.loseface.content;

import android.view.View;

import com.hh.loseface.widget.DeleteMessageDialog;

import base.ItemClickListener;
import entity.Message2;
import app.net.ApiClient;
import util.XShowTabCache;

class MsgDeleteDialogListener implements ItemClickListener {
    final NotifyMsgListView notifyMsgListView;
    private final Message2 messageEntity;
    private final int position;
    private final DeleteMessageDialog deleteMsgDialog;

    MsgDeleteDialogListener(NotifyMsgListView notifyMsgListView, Message2 messageEntity, int position, DeleteMessageDialog deleteMsgDialog) {
        this.notifyMsgListView = notifyMsgListView;
        this.messageEntity = messageEntity;
        this.position = position;
        this.deleteMsgDialog = deleteMsgDialog;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The parameter named position is the dialog item; this.position is the message's index in
        // messageList.
        switch (position) {
            case 0:
                if (messageEntity.type.equals(String
                        .valueOf(101))) {
                    XShowTabCache.deleteSystemMsg();
                    notifyMsgListView.messageList.remove(this.position);
                } else {
                    // The row is removed right away, before any reply to this request arrives.
                    ApiClient.requestMessageDel(
                            notifyMsgListView.handler, messageEntity.messageId);
                    notifyMsgListView.messageList.remove(this.position);
                }
                notifyMsgListView.messageAdapter.notifyDataSetChanged();
                deleteMsgDialog.dismiss();
                break;
        }
    }
}
