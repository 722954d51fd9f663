/*
 * Applies message-list replies to NotifyMsgListView, covering both refresh and load-more through
 * the view's isRefresh and isLoadMore flags. A non-empty page is appended, and on refresh the list
 * is cleared first. An empty page stops further loading, and a failed load-more steps currentPage
 * back. After a list reply, the loading layer is hidden and the empty view attached.
 */
package com.hh.loseface.content;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.net.HandlerCodes;

import java.util.List;

import entity.Message2;
import util.ToastUtils;
import util.XShowTabCache;

class NotifyMsgHandler extends Handler {
    final NotifyMsgListView notifyMsgListView;

    NotifyMsgHandler(NotifyMsgListView notifyMsgListView) {
        this.notifyMsgListView = notifyMsgListView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
              // 消息列表
            case HandlerCodes.HANDLER_MESSAGELIST_SUCCESS:
                List<Message2> messageToBeEntity = (List<Message2>) msg.obj;

                if (null != messageToBeEntity && messageToBeEntity.size() > 0) {
                    // On refresh the list is rebuilt: for messageType 1 the cached system message,
                    // if present, goes first, ahead of the fetched page.
                    if (notifyMsgListView.isRefresh) {
                        notifyMsgListView.messageList.clear();
                        // 初始化并展示最新的系统消息
                        if (notifyMsgListView.messageType == 1
                                && XShowTabCache.getSystemMessage() != null) {
                            notifyMsgListView.messageList.add(XShowTabCache
                                    .getSystemMessage());
                        }
                    }

                    // hasMore stays true after any non-empty page, so loading continues until a
                    // page comes back empty.
                    notifyMsgListView.notifyListView
                            .setHasMore(true);
                    notifyMsgListView.notifyListView.onBottomComplete();
                    notifyMsgListView.messageList
                            .addAll(messageToBeEntity);
                } else {

                    if (notifyMsgListView.isLoadMore) {
                        notifyMsgListView.notifyListView
                                .setHasMore(false);
                        notifyMsgListView.notifyListView.onBottomComplete();
                    }

                    // canLoadMore is cleared on any empty reply, including a refresh.
                    notifyMsgListView.canLoadMore = false;
                }
                notifyMsgListView.messageAdapter
                        .notifyDataSetChanged();
                // hasRequest is set only on a successful reply, not on failure.
                notifyMsgListView.hasRequest = true;
                notifyMsgListView.mLayoutLoading
                        .setVisibility(View.GONE);
                notifyMsgListView.notifyListView
                        .setEmptyView(notifyMsgListView.mTvEmptyView);
                break;
            case HandlerCodes.HANDLER_MESSAGELIST_FAIL:
                if (notifyMsgListView.isLoadMore) {
                    // Decrementing undoes the page step taken for the failed load-more, so the
                    // counter matches the pages actually shown.
                    notifyMsgListView.currentPage--;
                    notifyMsgListView.notifyListView
                            .setHasMore(true);
                    notifyMsgListView.notifyListView
                            .onBottomComplete();
                }
                notifyMsgListView.mLayoutLoading.setVisibility(View.GONE);
                notifyMsgListView.notifyListView
                        .setEmptyView(notifyMsgListView.mTvEmptyView);
                break;
            case HandlerCodes.HANDLER_MESSAGEDELETE_FAIL:
                ToastUtils.showShortError("删除失败", msg);
                break;
        }
    }
}
