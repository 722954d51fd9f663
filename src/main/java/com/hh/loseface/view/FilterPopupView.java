package com.hh.loseface.view;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.rongc.shzp.R;

/**
 * The form of the reward filter: search text, label, time range, reward range and two switches.
 * "确定" hands the values to the confirm listener; "重置" clears them.
 */
public class FilterPopupView extends LinearLayout implements View.OnClickListener {

	private final EditText et_content, et_label, et_start_price, et_end_price;
	private final RadioGroup rg_time;
	private final CheckBox cb_invitation, cb_get;
	private FilterConfirmListener mListener;

	public FilterPopupView(Context context) {
		super(context);
		inflate(context, R.layout.view_filter_popup, this);
		et_content = (EditText) findViewById(R.id.et_filter_content);
		et_label = (EditText) findViewById(R.id.et_filter_label);
		et_start_price = (EditText) findViewById(R.id.et_filter_start_price);
		et_end_price = (EditText) findViewById(R.id.et_filter_end_price);
		rg_time = (RadioGroup) findViewById(R.id.rg_filter_time);
		cb_invitation = (CheckBox) findViewById(R.id.cb_filter_invitation);
		cb_get = (CheckBox) findViewById(R.id.cb_filter_get);
		findViewById(R.id.tv_filter_reset).setOnClickListener(this);
		findViewById(R.id.tv_filter_ok).setOnClickListener(this);
	}

	public void setFilterConfirmListener(FilterConfirmListener listener) {
		mListener = listener;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.tv_filter_reset) {
			et_content.setText("");
			et_label.setText("");
			et_start_price.setText("");
			et_end_price.setText("");
			rg_time.check(R.id.rb_filter_time_all);
			cb_invitation.setChecked(false);
			cb_get.setChecked(false);
		} else if (mListener != null) {
			// The time range is the days in the checked button's tag, "" for any time; a switch
			// that is off sends "" too.
			String timeCount = (String) findViewById(rg_time.getCheckedRadioButtonId()).getTag();
			mListener.onOKClick(et_content.getText().toString(), et_label.getText().toString(), timeCount,
					et_start_price.getText().toString(), et_end_price.getText().toString(),
					cb_invitation.isChecked() ? "1" : "", cb_get.isChecked() ? "1" : "");
		}
	}

	public interface FilterConfirmListener {
		void onOKClick(String seContent, String label, String timeCount, String startPrice, String endPrice,
				String isInvitation, String isGet);
	}
}
