/*
 * Handles the report entry of the More popup. Once login is ensured, it closes the popup and shows
 * a titled list dialog of five report reasons, and it gives the chosen index to
 * ReportItemClickCallback along with the product and the same reason list.
 */
package com.hh.loseface.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import entity.ProductSummary;
import util.UserInfoUtil;
import com.hh.loseface.widget.ListDialog;

import java.util.ArrayList;
import java.util.List;

class ReportClickListener implements View.OnClickListener {

	final MoreMenuClickListener listener;
	private final PopupWindow popupWindow;
	private final ProductSummary psProductEntity;

	ReportClickListener(MoreMenuClickListener listener,
			PopupWindow popupWindow, ProductSummary psProductEntity) {
		this.listener = listener;
		this.popupWindow = popupWindow;
		this.psProductEntity = psProductEntity;
	}

	@Override
	public void onClick(View v) {
		if (UserInfoUtil.checkAndLogin((Activity) listener.adapter.mContext)) {
			// The popup is closed only after the login check passes, so it stays open when the
			// user is sent to log in.
			popupWindow.dismiss();

			// The same list goes to the callback, so the clicked index maps back to this reason
			// text; this order fixes that mapping.
			List<String> dataList = new ArrayList<>();
			dataList.add("色情");
			dataList.add("广告");
			dataList.add("政治");
			dataList.add("抄袭");
			dataList.add("其他");
			ListDialog pop = ListDialog.show(listener.adapter.mContext,
					dataList, "举报");
			pop.show();
			pop.setonPopItemClickListener(new ReportItemClickCallback(this,
					psProductEntity, dataList));
		}
	}
}
