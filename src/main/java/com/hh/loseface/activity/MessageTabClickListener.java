/*
 * Switches the message pager to the page index stored in the clicked tab's tag; each tab needs an
 * Integer tag or the cast fails.
 */
package com.hh.loseface.activity;

import android.view.View;

class MessageTabClickListener implements View.OnClickListener {
    final MessageActivity owner;

    MessageTabClickListener(MessageActivity activity) {
        owner = activity;
    }

	@Override
	public void onClick(View v) {
		int id = v.getId();
		owner.message_view_pager.setCurrentItem((Integer) v.getTag());
	}
}
