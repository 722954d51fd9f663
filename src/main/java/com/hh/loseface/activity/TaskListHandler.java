/*
 * Handler that fills the two task lists on UserTaskActivity: new-user task replies go to
 * task_listview1 and daily task replies to task_listview2, each with a fresh UserTaskAdapter over
 * the received list. Each section's header is shown on success and hidden on failure, so a header
 * appears only when its list has loaded.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.net.HandlerCodes;
import com.hh.loseface.adapter.UserTaskAdapter;

import java.util.List;

class TaskListHandler extends Handler {
    final UserTaskActivity activity;

    TaskListHandler(UserTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case HandlerCodes.HANDLER_NEWTASKLIST_SUCCESS:
                // The received list object itself becomes the field and is handed straight to the
                // new adapter.
                activity.newTaskList = (List) msg.obj;
                activity.task_listview1.setAdapter(new UserTaskAdapter(activity, activity.newTaskList));
                activity.mTvNewUser.setVisibility(View.VISIBLE);
                break;
            case HandlerCodes.HANDLER_NEWTASKLIST_FAIL:
                activity.mTvNewUser.setVisibility(View.GONE);
                break;
            case HandlerCodes.HANDLER_DAYTASKLIST_SUCCESS:
                activity.dayTaskList = (List) msg.obj;
                activity.task_listview2.setAdapter(new UserTaskAdapter(activity, activity.dayTaskList));
                activity.mTvEveryDay.setVisibility(View.VISIBLE);
                break;
            case HandlerCodes.HANDLER_DAYTASKLIST_FAIL:
                activity.mTvEveryDay.setVisibility(View.GONE);
                break;
        }

    }
}
