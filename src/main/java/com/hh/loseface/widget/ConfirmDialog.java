/*
 * Shows a message with cancel and confirm buttons in a centered dialog. Callers set the text with
 * setMessage and the confirm action with setOnCheckClickListener.
 */
package com.hh.loseface.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.hh.loseface.AppConfig;
import com.hh.loseface.base.BaseDialog;
import com.rongc.shzp.R;

/**
 * Message with 取消 and 确定. 确定 runs the ConfirmListener, if any; both buttons close the dialog.
 */
public class ConfirmDialog extends BaseDialog {

	private TextView tv_message;
	/**
	 * Null until setOnCheckClickListener is called.
	 */
	ConfirmListener mOnCheckClickListener;

	public ConfirmDialog(Context context) {
		super(context, R.style.CenterDialog);
		View view = mLayoutInflater.inflate(R.layout.widget_dialog_confirm, null);
		tv_message = (TextView) view.findViewById(R.id.tv_message);
		view.findViewById(R.id.tv_cancel).setOnClickListener(new DismissClickListener(this));
		view.findViewById(R.id.tv_confirm).setOnClickListener(new CheckClickListener(this));
		setContentView(view);
		// Integer math multiplies before dividing: with mScreenWidth 1080 the width is 1080 * 3 /
		// 4 = 810 px, and the height follows the content.
		getWindow().setLayout(AppConfig.mScreenWidth * 3 / 4, LayoutParams.WRAP_CONTENT);
	}

	public void setMessage(String message) {
		tv_message.setText(message);
	}

	public void setOnCheckClickListener(ConfirmListener listener) {
		mOnCheckClickListener = listener;
	}

	/**
	 * Implemented by callers to run the confirm action.
	 */
	public interface ConfirmListener {
		void checkClick();
	}
}
