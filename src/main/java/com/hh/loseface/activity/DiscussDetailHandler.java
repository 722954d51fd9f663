/*
 * Handles network results for the discussion detail screen and dispatches on message.what. A like
 * bumps the shown praise count, a posted reply clears the input and reloads the replies, and a
 * loaded reply list replaces replyslist and refreshes the adapter. Like and reply failures show a
 * toast.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.net.ApiClient;
import app.net.HandlerCodes;
import entity.Discussion;
import util.StringUtils;
import util.ToastUtils;

import java.util.List;

class DiscussDetailHandler extends Handler {
    final DiscussDetailActivity activity;

    DiscussDetailHandler(DiscussDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {

            case HandlerCodes.HANDLER_DISCUSSZ_SUCCESS:
                //点赞
                int praises_new = Integer.parseInt(activity.discussEntity.praises) + 1;
                activity.tv_praise.setText(StringUtils.getNum(String.valueOf(praises_new)));
                break;
            case HandlerCodes.HANDLER_DISCUSSZ_FAIL:
                //点赞失败
                ToastUtils.showShortError("点赞失败", message);
                break;
            case HandlerCodes.HANDLER_DISCUSS_REPLY_SUCCESS:
                //回复评论成功
                ToastUtils.showShort("回复评论成功");
                activity.closeKeyboard(activity.edit_discuss);
                // Requests the reply list again from page 1 and delivers the result to
                // activity.handler.
                ApiClient.requestAllTwoDiscussList(activity.handler, activity.discussEntity.discussId, 1);
                activity.edit_discuss.setText("");
                break;
            case HandlerCodes.HANDLER_DISCUSS_REPLY_FAIL:
                //回复评论失败
                ToastUtils.showShort("回复评论失败");
                break;
            case HandlerCodes.HANDLER_TWOCOMMENTLIST_SUCCESS:
                // The list is replaced rather than appended, so after each load the rows match
                // exactly what came back.
                List<Discussion> twoList = (List<Discussion>) message.obj;
                activity.replyslist.clear();
                activity.replyslist.addAll(twoList);
                activity.adapter.notifyDataSetChanged();
                break;
        }

    }
}
