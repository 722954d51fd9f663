/*
 * After a share succeeds, shows the business emoji grid when AppConfig.resourceEntities has items,
 * and otherwise prepares the feedback dialog. Each dialog is created only while its field is null,
 * so a dialog already built is not built again.
 */
package com.hh.loseface.activity;

import com.hh.loseface.AppConfig;
import com.hh.loseface.widget.BusinessEmojiGridDialog;
import com.hh.loseface.widget.ShareContentView;
import com.hh.loseface.widget.ShareFeedbackDialog;
import util.AppSettings;

class ShareContinueShareListener implements ShareContentView.OnShareSuccessListener {
    
    final ShareContinueActivity activity;
    
    ShareContinueShareListener(ShareContinueActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void shareSuccess(boolean type) {
        if (AppConfig.resourceEntities.size() > 0) {
            if (AppConfig.resourceEntities != null && activity.busnessEmojiGridDialog == null) {
                // A failure while building or filling the grid is caught and ignored, and the show
                // step below still runs whenever the field was assigned.
                try {
                    activity.busnessEmojiGridDialog = new BusinessEmojiGridDialog(activity);
                    activity.busnessEmojiGridDialog.init(AppConfig.resourceEntities);
                    activity.busnessEmojiGridDialog.setOnDismissListener(new ShareContinueEmojiDismissListener(this));
                } catch (Exception e) {
                }
                if (activity.busnessEmojiGridDialog != null && !activity.busnessEmojiGridDialog.isShowing()) {
                    activity.busnessEmojiGridDialog.show();
                }
            }
        } else {
            // The feedback dialog is set up only when type is true and AppSettings reports that no
            // feedback has been given yet.
            if (type && !AppSettings.hasFeedBack() && activity.shareFeedbackDialog == null) {
                try {
                    activity.shareFeedbackDialog = new ShareFeedbackDialog(activity);
                    activity.shareFeedbackDialog.setOnCheckedListener(new ShareContinueFeedbackListener(this));
                } catch (Exception e) {
                }
            }
        }
    }
}
