/*
 * Shows unread counts for the notification tabs. On a count reply, each of the praise, discussion
 * and system counts above zero makes its badge visible with the number, capped at 99+. A positive
 * total posts a red-point event. Badges for zero counts are left as they were.
 */
package com.hh.loseface.content;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import entity.CountSummary;
import app.event.EventPoster;
import app.net.HandlerCodes;

class NotifyHandler extends Handler {
    final NotifyListView notifyListView;

    NotifyHandler(NotifyListView notifyListView) {
        this.notifyListView = notifyListView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case HandlerCodes.HANDLER_MSG_COUNT_SUCCESS:
                CountSummary countEntity = (CountSummary) msg.obj;
                // For example, zCount 150 shows 99+ and zCount 7 shows 7; zCount 0 neither shows
                // nor hides the badge.
                if (countEntity.zCount > 0) {
                    notifyListView.tv_praise_num.setVisibility(View.VISIBLE);
                    if (countEntity.zCount > 99) {
                        notifyListView.tv_praise_num.setText("99+");
                    } else {
                        notifyListView.tv_praise_num
                                .setText(String.valueOf(countEntity.zCount));
                    }
                }
                if (countEntity.dCount > 0) {
                    notifyListView.tv_discussed_num.setVisibility(View.VISIBLE);
                    if (countEntity.dCount > 99) {
                        notifyListView.tv_discussed_num.setText("99+");
                    } else {
                        notifyListView.tv_discussed_num
                                .setText(String.valueOf(countEntity.dCount));
                    }
                }
                if (countEntity.sysCount > 0) {
                    notifyListView.tv_system_num.setVisibility(View.VISIBLE);
                    if (countEntity.sysCount > 99) {
                        notifyListView.tv_system_num.setText("99+");
                    } else {
                        notifyListView.tv_system_num
                                .setText(String.valueOf(countEntity.sysCount));
                    }
                }

                // The sum of all three counts decides the red point. For example, 0 praise, 0
                // discussions and 2 system messages give 2 and post true. Nothing is posted when
                // the sum is 0.
                int listSum = countEntity.zCount + countEntity.dCount;

                if ((listSum + countEntity.sysCount) > 0) {
                    // 有新的消息，提示红点
                    EventPoster.postNotifyRedPoint(true);
                }

                break;

            default:
                break;
        }
    }
}
