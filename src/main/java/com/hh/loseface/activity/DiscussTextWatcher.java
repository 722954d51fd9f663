package com.hh.loseface.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Send is enabled only while the comment holds text that is not blank after trimming.
 */
class DiscussTextWatcher implements TextWatcher {
	final ProductDetailActivity activity;

	DiscussTextWatcher(ProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		activity.btn_send_discuss.setEnabled(s.toString().trim().length() > 0);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
