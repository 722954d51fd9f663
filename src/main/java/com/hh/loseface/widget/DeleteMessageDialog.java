/*
 * Action dialog offering a single delete-this-message entry. The same array is given to
 * initActionLayout at construction and returned as-is by getActionString.
 */
package com.hh.loseface.widget;

import android.content.Context;

import com.hh.loseface.base.BaseActionDialog;

public class DeleteMessageDialog extends BaseActionDialog {
	String[] actionString = new String[] { "删除该条消息" };

	public DeleteMessageDialog(Context context) {
		super(context);
		initActionLayout(actionString);
	}

	public String[] getActionString() {
		return actionString;
	}
}
