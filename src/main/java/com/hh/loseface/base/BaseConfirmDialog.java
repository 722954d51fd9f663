package com.hh.loseface.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hh.loseface.AppConfig;
import com.rongc.shzp.R;

import listener.DialogButtonListener;

/**
 * A title, a message and one or two buttons; init fills and shows it. A button dismisses the
 * dialog until a listener is set, then it goes to the listener only.
 */
public class BaseConfirmDialog extends BaseDialog implements View.OnClickListener {

	private final TextView tv_title, tv_message, tv_first, tv_second;
	private DialogButtonListener listener;

	public BaseConfirmDialog(Context context) {
		super(context, R.style.CenterDialog);
		View view = mLayoutInflater.inflate(R.layout.dialog_base_confirm, null);
		tv_title = (TextView) view.findViewById(R.id.tv_title);
		tv_message = (TextView) view.findViewById(R.id.tv_message);
		tv_first = (TextView) view.findViewById(R.id.tv_first);
		tv_second = (TextView) view.findViewById(R.id.tv_second);
		tv_first.setOnClickListener(this);
		tv_second.setOnClickListener(this);
		setContentView(view);
		getWindow().setLayout(AppConfig.mScreenWidth * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/** Shows the dialog; a null second label leaves only the first button. */
	public void init(String title, String message, String first, String second) {
		tv_title.setText(title);
		tv_message.setText(message);
		tv_first.setText(first);
		tv_second.setText(second);
		tv_second.setVisibility(second == null ? View.GONE : View.VISIBLE);
		show();
	}

	public void init(int title, int message, int first, int second) {
		init(mContext.getString(title), mContext.getString(message), mContext.getString(first),
				mContext.getString(second));
	}

	/** A dialog with the first button only. */
	public void init(int title, int message, int first) {
		init(mContext.getString(title), mContext.getString(message), mContext.getString(first), null);
	}

	public void setOnCheckedListener(DialogButtonListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		if (listener == null) {
			dismiss();
		} else if (v == tv_first) {
			listener.firstBtnClicked();
		} else {
			listener.secondBtnClicked();
		}
	}
}
