/*
 * Keeps one TextView as the header and rewrites it from onPositionChange. It shows the refreshing
 * text while a refresh runs, the release text once the pull reaches the header's height, and the
 * pull text otherwise.
 */
package com.hh.loseface.lib.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * PtrFrameLayout with a header line that says what releasing will do.
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {

	private final TextView mHeaderText;

	public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mHeaderText = new TextView(context);
		mHeaderText.setGravity(Gravity.CENTER);
		int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
		mHeaderText.setPadding(0, padding, 0, padding);
		mHeaderText.setText("下拉刷新");
	}

	@Override
	protected void onFinishInflate() {
		// super runs first, so the content is taken as child 0 before the header is added.
		super.onFinishInflate();
		setHeaderView(mHeaderText);
	}

	@Override
	protected void onPositionChange(int offset, int headerHeight, boolean refreshing) {
		if (refreshing) {
			mHeaderText.setText("正在刷新…");
		} else {
			mHeaderText.setText(offset >= headerHeight ? "松开刷新" : "下拉刷新");
		}
	}
}
