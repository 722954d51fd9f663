/*
 * Shows two task lists: one-time tasks for new users and daily tasks. Both are requested through
 * TaskListHandler in onCreate, the first with a progress dialog, and again in every onResume
 * without one. The right title button opens help page "help7".
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.net.ApiClient;
import com.hh.loseface.base.BaseActivity;
import entity.UserTaskEntity;
import util.BannerManager;
import com.rongc.shzp.R;

import java.util.List;

public class UserTaskActivity extends BaseActivity implements View.OnClickListener {

    ListView task_listview1;
    ListView task_listview2;
    List<UserTaskEntity> newTaskList;
    List<UserTaskEntity> dayTaskList;
    TextView mTvNewUser, mTvEveryDay;

    private Handler handler = new TaskListHandler(this);

    public UserTaskActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_task);
        initTitleBar(R.string.home_task, R.drawable.back_btn, 0, 0, R.string.rule);
        findView();
        initData();
    }

    private void findView() {
        task_listview1 = (ListView) findViewById(R.id.task_listview1);
        task_listview2 = (ListView) findViewById(R.id.task_listview2);
        mTvNewUser = (TextView) findViewById(R.id.tv1);
        mTvEveryDay = (TextView) findViewById(R.id.tv2);
        // Both lists are made non-focusable so they do not take focus when the screen opens.
        task_listview1.setFocusable(false);
        task_listview2.setFocusable(false);
    }

    private void initData() {
        // onResume also runs right after onCreate, so on first start each list is requested twice.
        ApiClient.requestTaskDisposableList(UserTaskActivity.this, handler, true);
        ApiClient.requestTaskDayList(handler);
    }

    @Override
    public void onResume() {
        super.onResume();
        ApiClient.requestTaskDisposableList(UserTaskActivity.this, handler, false);
        ApiClient.requestTaskDayList(handler);
    }

    @Override
    public void topRightClick(View v) {
        super.topRightClick(v);
        BannerManager.getInstance().skipToHelp(UserTaskActivity.this, "help7");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }
}
