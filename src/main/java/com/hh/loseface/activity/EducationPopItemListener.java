/*
 * Applies the education level picked from a list dialog: it shows it, writes it into the static
 * userAccountEntity and then saves the account through updateUserInfo.
 */
package com.hh.loseface.activity;

import java.util.List;

import com.hh.loseface.widget.ListDialog.OnPopItemClickListener;

/**
 * AccountSetActivity 的 学历选择监听.
 */
class EducationPopItemListener implements OnPopItemClickListener {

    EducationPopItemListener(final AccountSetActivity activity,
            List educationItems) {
        this.activity = activity;
        this.educationItems = educationItems;
    }

    @Override
    public void onPopItemClick(final int index) {
        // index selects from educationItems, so it must follow the dialog's item order.
        activity.tv_education.setText(educationItems.get(index).toString());
        AccountSetActivity.userAccountEntity.education = educationItems.get(index).toString();
        // Runs after both writes, so the update sends the new education value.
        activity.updateUserInfo();

    }

    private final List educationItems;
    private final AccountSetActivity activity;
}
