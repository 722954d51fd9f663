/*
 * Copies the followed labels that LabelShowView reports into the discover activity's own userBean,
 * so later reads of userBean see the change. A null report is ignored.
 */
package com.hh.loseface.activity;

import com.hh.loseface.content.LabelShowView;
import entity.UserOtherInfo;

class DiscoverLabelChangeListener implements LabelShowView.MsgChangedListener{
    private final DiscoverActivity discoverActivity;

    DiscoverLabelChangeListener(DiscoverActivity discoverActivity) {
        this.discoverActivity = discoverActivity;
    }
    @Override
    public void msgChanged(UserOtherInfo userBean) {
        if (userBean != null) {
            discoverActivity.userBean.attentionLabel = userBean.attentionLabel;
        }
    }
}
