package com.hh.loseface.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

/**
 * Base of the app's dialogs, which inflate their own content through mLayoutInflater.
 */
public class BaseDialog extends Dialog {

	public Context mContext;
	protected LayoutInflater mLayoutInflater;

	public BaseDialog(Context context, int theme) {
		super(context, theme);
		mContext = context;
		mLayoutInflater = LayoutInflater.from(context);
	}
}
