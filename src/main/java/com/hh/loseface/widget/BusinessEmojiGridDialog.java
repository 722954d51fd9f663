/*
 * Hosts a BusnessGridView and a close icon in a centered dialog, and hands any resource list
 * straight to the grid through init, which works once the constructor has run.
 */
package com.hh.loseface.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.hh.loseface.base.BaseDialog;
import com.hh.loseface.content.BusnessGridView;
import com.rongc.shzp.R;

import java.util.List;

import entity.Resource;

/**
 * Offers the business emoji of the last share in a paged grid; a tap opens the emoji's page.
 */
public class BusinessEmojiGridDialog extends BaseDialog {

	private BusnessGridView busnessGridView;

	public BusinessEmojiGridDialog(Context context) {
		super(context, R.style.CenterDialog);
		View view = mLayoutInflater.inflate(R.layout.widget_dialog_business_emoji, null);
		busnessGridView = (BusnessGridView) view.findViewById(R.id.busness_gridview);
		view.findViewById(R.id.iv_close).setOnClickListener(new DismissClickListener(this));
		setContentView(view);
		// Full screen width, with height following the content.
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}

	public void init(List<Resource> resources) {
		busnessGridView.init(resources);
	}
}
