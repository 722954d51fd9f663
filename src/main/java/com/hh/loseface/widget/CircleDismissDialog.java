package com.hh.loseface.widget;

import android.content.Context;

import com.hh.loseface.base.BaseConfirmDialog;

/**
 * Asks before a circle is dissolved: the first button cancels, the second dissolves.
 */
public class CircleDismissDialog extends BaseConfirmDialog {

	public CircleDismissDialog(Context context) {
		super(context);
		init("解散圈子", "解散后圈子将无法恢复，确定解散吗？", "取消", "解散");
	}
}
