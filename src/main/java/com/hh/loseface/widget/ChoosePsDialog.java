package com.hh.loseface.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;

import com.hh.loseface.base.BaseDialog;
import com.rongc.shzp.R;

/**
 * Bottom sheet with the ways to try a PS (album_ps_layout, theme_ps_layout, edit_ps_layout) and
 * tv_cancel; the caller wires the rows through getView().
 */
public class ChoosePsDialog extends BaseDialog {

	private View view;

	public ChoosePsDialog(Context context) {
		super(context, R.style.CustomDialog);
		view = mLayoutInflater.inflate(R.layout.widget_dialog_choose_ps, null);
		setContentView(view);
		Window window = getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		window.setWindowAnimations(R.style.dialog_Animation);
	}

	public View getView() {
		return view;
	}
}
