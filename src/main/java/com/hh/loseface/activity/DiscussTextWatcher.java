package com.hh.loseface.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Send is enabled only while the comment holds text that is not blank after trimming. A comment
 * on the work shows send in place of the picture button while it holds such text.
 */
class DiscussTextWatcher implements TextWatcher {
	final ProductDetailActivity activity;

	DiscussTextWatcher(ProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		boolean typed = s.toString().trim().length() > 0;
		activity.btn_send_discuss.setEnabled(typed);
		if (activity.discussProduct) {
			activity.btnMore.setVisibility(typed ? View.GONE : View.VISIBLE);
			activity.btn_send_discuss.setVisibility(typed ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
