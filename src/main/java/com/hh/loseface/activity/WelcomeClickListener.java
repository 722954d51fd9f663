package com.hh.loseface.activity;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.AppConfig;

import util.ActivityNavigator;
import util.AppSettings;

class WelcomeClickListener implements View.OnClickListener {
    final WelComeActivity activity;

    WelcomeClickListener(WelComeActivity paramWelComeActivity) {
        activity = paramWelComeActivity;
    }

    @Override
    public void onClick(View paramView) {
        // The finish flag keeps repeated clicks from starting MainHomeActivity twice. Clearing
        // viewList and finishing happen on every click.
        if (!activity.finish) {
            activity.finish = true;
            Intent localIntent = new Intent(activity, MainHomeActivity.class);
            ActivityNavigator.start(activity, localIntent);
            AppSettings.setVersionCode(AppConfig.OSVERSION_CODE);
        }
        activity.viewList.clear();
        activity.finish();
    }
}
