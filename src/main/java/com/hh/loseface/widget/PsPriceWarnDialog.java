package com.hh.loseface.widget;

import android.content.Context;

import com.hh.loseface.base.BaseConfirmDialog;

/**
 * Warns before a PS request with a reward of 0 is published: the first button publishes anyway,
 * the second goes back.
 */
public class PsPriceWarnDialog extends BaseConfirmDialog {

	public PsPriceWarnDialog(Context context) {
		super(context);
		init("温馨提示", "悬赏金额为0，可能没有人帮你P图哦，确定发布吗？", "确定发布", "再想想");
	}
}
