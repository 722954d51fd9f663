package com.hh.loseface.content;

import android.content.Context;

import com.hh.loseface.base.BaseView;
import com.rongc.shzp.R;

/**
 * Customer service page of the message screen. Its rows call the screen's contactKefu and
 * customerClick through android:onClick.
 */
public class CustomerServiceListView extends BaseView {

	public CustomerServiceListView(Context context) {
		super(context);
		mLayoutInflater.inflate(R.layout.widget_view_customer_service, this, true);
	}
}
