/*
 * Hides the material-choosing guide image and clears the edit-guide setting in AppSettings.
 */
package com.hh.loseface.activity;

import android.view.View;

import util.AppSettings;

class GuideCloseClickListener implements View.OnClickListener {
    final EditPhotoActivity activity;

    GuideCloseClickListener(EditPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.iv_guide_choose_material.setVisibility(View.GONE);
        AppSettings.setGuideEdit(false);
    }
}
