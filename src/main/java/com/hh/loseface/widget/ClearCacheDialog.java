package com.hh.loseface.widget;

import android.content.Context;

import com.hh.loseface.base.BaseConfirmDialog;

/**
 * Asks before the image caches are cleared: the first button cancels, the second clears.
 */
public class ClearCacheDialog extends BaseConfirmDialog {

	public ClearCacheDialog(Context context) {
		super(context);
		init("清除缓存", "确定清除所有缓存图片吗？", "取消", "清除");
	}
}
