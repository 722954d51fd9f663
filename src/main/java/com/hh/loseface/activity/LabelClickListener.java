package com.hh.loseface.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import util.ActivityNavigator;

/**
 * A label under the product opens the search for that label's text.
 */
class LabelClickListener implements View.OnClickListener {
	final ProductDetailActivity activity;

	LabelClickListener(ProductDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, SearchActivity.class);
		intent.putExtra("searchKey", ((TextView) v).getText().toString());
		ActivityNavigator.start(activity, intent);
	}
}
