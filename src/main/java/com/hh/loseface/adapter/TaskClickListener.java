/*
 * Starts the action for a task row's do-it area by switching on the task id. Most ids open a
 * screen through ActivityNavigator. Id 0 sends requestUserSign and 27 opens the app market page.
 * 1002 casts mContext to Activity and finishes it, which throws ClassCastException for any other
 * context. Ids with no case, such as 1017, do nothing.
 */
package com.hh.loseface.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.hh.loseface.activity.AccountSetActivity;
import com.hh.loseface.activity.CircleCreateActivity;
import com.hh.loseface.activity.FeedbackActivity;
import com.hh.loseface.activity.MainTakePhotoActivity;
import com.hh.loseface.activity.PainterProductActivity;
import com.hh.loseface.activity.PricePsActivity;
import com.hh.loseface.activity.SeekPsActivity;
import com.rongc.shzp.R;

import app.net.ApiClient;
import entity.UserTaskEntity;
import util.ActivityNavigator;
import util.ToastUtils;

class TaskClickListener implements View.OnClickListener {
    final UserTaskAdapter adapter;
    private final UserTaskEntity userTaskEntity;

    TaskClickListener(UserTaskAdapter adapter, UserTaskEntity userTaskEntity) {
        this.adapter = adapter;
        this.userTaskEntity = userTaskEntity;
    }

    @Override
    public void onClick(View v) {
        // Several ids share a target. 1, 2, 3 and 1014 to 1016 open MainTakePhotoActivity. 8, 10
        // and 1019 open SeekPsActivity. 1003 to 1013 open AccountSetActivity, like 1001.
        switch (userTaskEntity.getId()) {
            case 1:
            case 2:
            case 3:
                ActivityNavigator.start(adapter.mContext, MainTakePhotoActivity.class);
                break;
            // 创建圈子
            case 7:
            case 1018:
                ActivityNavigator.start(adapter.mContext, CircleCreateActivity.class);
                break;
            case 8:
            case 1019:
                ActivityNavigator.start(adapter.mContext, SeekPsActivity.class);
                break;
            case 9:
            case 1020:
                ActivityNavigator.start(adapter.mContext, PricePsActivity.class);
                break;
            case 10:
                ActivityNavigator.start(adapter.mContext, SeekPsActivity.class);
                break;
            case 11:
                ActivityNavigator.start(adapter.mContext, PainterProductActivity.class);
                break;
            case 1003:
            case 1004:
            case 1005:
            case 1006:
            case 1007:
            case 1008:
            case 1009:
            case 1010:
            case 1011:
            case 1012:
            case 1013:
                ActivityNavigator.start(adapter.mContext, AccountSetActivity.class);
                break;
            case 1014:
            case 1015:
            case 1016:
                ActivityNavigator.start(adapter.mContext, MainTakePhotoActivity.class);
                break;
            // 签到
            case 0:
                ApiClient.requestUserSign();
                break;
            // 反馈
            case 26:
                ActivityNavigator.start(adapter.mContext, FeedbackActivity.class);
                break;
            // 打开应用市场
            case 27:
                try {
                    Uri uri = Uri.parse("market://details?id=" + adapter.mContext.getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // NEW_TASK lets startActivity work even when mContext is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapter.mContext.startActivity(intent);
                    // This runs only if startActivity returned without throwing, so the request is
                    // skipped when no app handles the intent.
                    ApiClient.requestZXxiu();
                } catch (ActivityNotFoundException anfe) {
                    ToastUtils.showShort(R.string.warn_no_app_market);
                }
                break;
            // 账户设置
            case 1001:
                ActivityNavigator.start(adapter.mContext, AccountSetActivity.class);
                break;
            // 关闭当前页面
            case 1002:
                ((Activity) adapter.mContext).finish();
                break;

        }
    }
}
