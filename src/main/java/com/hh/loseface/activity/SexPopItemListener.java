/*
 * Applies the choice from the sex list dialog to the static userAccountEntity. Item 0 shows 男 and
 * stores sex 1, and item 1 shows 女 and stores sex 0; both then call updateUserInfo, and any other
 * position does nothing.
 */
package com.hh.loseface.activity;

import com.hh.loseface.widget.ListDialog;

class SexPopItemListener implements ListDialog.OnPopItemClickListener {
    final AccountSetActivity activity;

    SexPopItemListener(AccountSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPopItemClick(int position) {
        switch (position) {
            case 0:
                activity.tv_sex.setText("男");
                AccountSetActivity.userAccountEntity.sex = 1;
                activity.updateUserInfo();
                break;
            case 1:
                activity.tv_sex.setText("女");
                AccountSetActivity.userAccountEntity.sex = 0;
                activity.updateUserInfo();
                break;
        }
    }
}
