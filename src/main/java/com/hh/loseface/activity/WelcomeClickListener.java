/*
 * Click listener on the welcome screen that opens MainHomeActivity the first time and records the
 * current version code in AppSettings, then clears the page views and finishes.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.AppConfig;

import util.ActivityNavigator;
import util.AppSettings;

class WelcomeClickListener implements View.OnClickListener {
    final WelComeActivity activity;

    WelcomeClickListener(WelComeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // activity.finish keeps a second tap from starting MainHomeActivity again; the cleanup
        // below still runs on every tap.
        if (!activity.finish) {
            activity.finish = true;
            Intent intent = new Intent(activity, MainHomeActivity.class);
            ActivityNavigator.start(activity, intent);
            AppSettings.setVersionCode(AppConfig.OSVERSION_CODE);
        }
        activity.viewList.clear();
        activity.finish();
    }
}
