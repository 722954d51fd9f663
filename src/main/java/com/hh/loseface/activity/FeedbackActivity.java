/*
 * Collects feedback as a type picked from a drop-down popup, a description and a contact, and
 * sends them with ApiClient.requestFeedback, whose result comes back on FeedbackHandler.
 * Submitting checks, in order, that the type, description and contact are non-empty and that a
 * network is available; the first failed check shows its toast and stops the submit. The popup is
 * created on first use and then reused, and the value picked in it is written back to tv_comm_type
 * through responseSelect.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.net.ApiClient;
import com.hh.loseface.base.BaseActivity;
import util.ToastUtils;
import util.NetworkUtils;
import util.StringUtils;
import com.hh.loseface.widget.FeedbackPopupWindow;
import com.rongc.shzp.R;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener, FeedbackPopupWindow.OnResponseSelectListener {

	private FeedbackPopupWindow selectPop;
	/**
	 * Passed to ApiClient so the server reply is handled on this handler rather than in onClick.
	 */
	private Handler handler = new FeedbackHandler(this);

	private Button btn_resume;
	private TextView tv_comm_type;
	private EditText edit_comment_desc, edit_contact_way;
	ImageView tv_triangle_btn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		initTitleBar(R.string.feedback, R.drawable.back_btn, 0, 0, 0);
		tv_triangle_btn = (ImageView) findViewById(R.id.tv_triangle_btn);
		tv_comm_type = (TextView) findViewById(R.id.tv_comm_type);
		edit_comment_desc = (EditText) findViewById(R.id.edit_comment_desc);
		edit_contact_way = (EditText) findViewById(R.id.edit_contact_way);
		btn_resume = (Button) findViewById(R.id.btn_resume);
		btn_resume.setOnClickListener(this);
		tv_comm_type.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_resume:

				if (StringUtils.isEmpty(tv_comm_type.getText().toString())) {
					ToastUtils.showShort(R.string.feedback_comm_type_warn);
					return;
				}
				if (StringUtils.isEmpty(edit_comment_desc.getText().toString())) {
					ToastUtils.showShort(R.string.feedback_content_warn);
					return;
				}
				if (StringUtils.isEmpty(edit_contact_way.getText().toString())) {
					ToastUtils.showShort(R.string.feedback_contact_warn);
					return;
				}
				if (!NetworkUtils.isNetworkAvailable(this)) {
					ToastUtils.showShort(R.string.net_work_error);
					return;
				}
				// Arguments go as type, contact, description, which differs from the on-screen
				// order of description then contact.
				ApiClient.requestFeedback(handler, tv_comm_type.getText().toString(), edit_contact_way.getText().toString(), edit_comment_desc.getText().toString());

				break;

			case R.id.tv_comm_type:

				// The popup takes the width of the type field so it drops down exactly under it.
				int pop_width = tv_comm_type.getWidth();
				if(selectPop == null){
					selectPop = new FeedbackPopupWindow(this, this);
				}
				selectPop.setWidth(pop_width);
				selectPop.showAsDropDown(tv_comm_type);
				// Set again on every open, replacing any listener from an earlier open of the same
				// popup.
				selectPop.setOnDismissListener(new DismissTriangleListener(this));
				// Right after showAsDropDown the popup normally reports showing, so the arrow
				// switches to the up image; the down branch covers a failed show.
				if (selectPop.isShowing()) {
					tv_triangle_btn.setImageResource(R.drawable.triangle_up);
				} else {
					tv_triangle_btn.setImageResource(R.drawable.triangle_down);
				}

				break;
		}

	}

	@Override
	public void responseSelect(String select_value) {
		// Called by the popup when a type is chosen; this text is what the empty-type check in
		// onClick later reads.
		tv_comm_type.setText(select_value);

	}

}
