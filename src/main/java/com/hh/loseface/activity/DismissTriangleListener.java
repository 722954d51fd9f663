/*
 * When the feedback screen's popup closes, this sets its triangle button back to the downward
 * image so the arrow matches the closed popup.
 */
package com.hh.loseface.activity;

import android.widget.PopupWindow;

import com.rongc.shzp.R;

class DismissTriangleListener implements PopupWindow.OnDismissListener {
    final FeedbackActivity owner;

    DismissTriangleListener(FeedbackActivity activity) {
        owner = activity;
    }

	@Override
	public void onDismiss() {
		owner.tv_triangle_btn.setImageResource(R.drawable.triangle_down);

	}

}
