/*
 * The window wraps a FilterPopupView and acts as its confirm listener. It dismisses itself, then
 * passes the seven values on to the listener given to setonPopEventListener.
 */
package com.hh.loseface.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Drops the reward filter form below an anchor; confirming it closes the window.
 */
public class FilterPopupWindow extends PopupWindow implements FilterPopupView.FilterConfirmListener {

	private FilterPopupView.FilterConfirmListener mListener;

	public FilterPopupWindow(Context context) {
		super(context);
		FilterPopupView view = new FilterPopupView(context);
		view.setFilterConfirmListener(this);
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		// Outside taps close a focusable popup only when it has a background, so a transparent
		// colour is set.
		setBackgroundDrawable(new ColorDrawable(0));
	}

	public void showPopupWindow(View anchor) {
		showAsDropDown(anchor);
	}

	public void setonPopEventListener(FilterPopupView.FilterConfirmListener listener) {
		mListener = listener;
	}

	@Override
	public void onOKClick(String seContent, String label, String timeCount, String startPrice, String endPrice,
			String isInvitation, String isGet) {
		// Dismissed before forwarding, so the window closes even when no listener is set.
		dismiss();
		if (mListener != null) {
			mListener.onOKClick(seContent, label, timeCount, startPrice, endPrice, isInvitation, isGet);
		}
	}
}
