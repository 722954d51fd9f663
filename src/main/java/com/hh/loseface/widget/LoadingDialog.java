package com.hh.loseface.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.rongc.shzp.R;

import util.AppConstants;

/**
 * Spinner with one line of text, shown as soon as it is built. Screens keep their own; the network
 * layer shares one through getInstance().
 */
public class LoadingDialog extends Dialog {

	private static final Shared shared = new Shared();
	private TextView tv_loading;

	/**
	 * Not cancelable: used while an upload reports its progress.
	 */
	public LoadingDialog(Context context) {
		this(context, false);
	}

	public LoadingDialog(Context context, boolean cancelable) {
		super(context, R.style.CenterDialog_transparency);
		View view = View.inflate(context, R.layout.widget_dialog_loading, null);
		tv_loading = (TextView) view.findViewById(R.id.tv_loading);
		setContentView(view);
		setCancelable(cancelable);
		setCanceledOnTouchOutside(false);
		show();
	}

	public void setProgress(int progress) {
		tv_loading.setText("正在上传 " + progress + "%");
	}

	public static Shared getInstance() {
		return shared;
	}

	/**
	 * The request layer's dialog: a new show replaces the one still open, cancel closes it.
	 */
	public static class Shared {
		private LoadingDialog dialog;

		public void show(Context context, boolean cancelable) {
			show(context, AppConstants.TaskCode.loading, cancelable);
		}

		/**
		 * code is one of AppConstants.TaskCode and picks the text. A context that is not a live
		 * activity cannot hold a window, so nothing is shown for it.
		 */
		public void show(Context context, int code, boolean cancelable) {
			cancel();
			if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
				return;
			}
			dialog = new LoadingDialog(context, cancelable);
			switch (code) {
			case AppConstants.TaskCode.update:
				dialog.tv_loading.setText("正在更新…");
				break;
			case AppConstants.TaskCode.upload:
				dialog.tv_loading.setText("正在上传…");
				break;
			case AppConstants.TaskCode.wait:
				dialog.tv_loading.setText("请稍候…");
				break;
			case AppConstants.TaskCode.login:
				dialog.tv_loading.setText("正在登录…");
				break;
			}
		}

		public void cancel() {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			dialog = null;
		}
	}
}
