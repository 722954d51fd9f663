/*
 * Two-button confirm dialog whose title, message, cancel label and confirm label all come from
 * string resources. Button behaviour is left to BaseConfirmDialog.
 */
package com.hh.loseface.widget;

import android.content.Context;

import com.hh.loseface.base.BaseConfirmDialog;
import com.rongc.shzp.R;

public class EditImageWarnDialog extends BaseConfirmDialog {

	public EditImageWarnDialog(Context context) {
		super(context);
		init(R.string.edit_image, R.string.warn_not_saved, R.string.cancel,
				R.string.confirm);
	}

}
