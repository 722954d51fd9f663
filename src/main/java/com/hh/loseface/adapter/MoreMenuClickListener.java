/*
 * Shows the More popup beside a product row's button and wires its share, download and report
 * entries to their own listeners, each given this listener (for the adapter), the popup and the
 * product. The download entry and its divider appear only when the source's price count is zero,
 * or when the current user owns the source and the product's hasGet() is true. Otherwise both are
 * hidden and the popup is half as wide.
 */
package com.hh.loseface.adapter;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import entity.ProductSummary;
import util.UserInfoUtil;
import com.rongc.shzp.R;

class MoreMenuClickListener implements View.OnClickListener {
	final PsProductListAdapter adapter;
	private final ProductSummary psProductEntity;
	private final int position;

	MoreMenuClickListener(PsProductListAdapter adapter,
			ProductSummary psProductEntity, int position) {
		this.adapter = adapter;
		this.psProductEntity = psProductEntity;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		View contentView = adapter.mLayoutInflater.inflate(
				R.layout.popup_ps_more, null);
		int popupHeight = adapter.mContext.getResources().getDimensionPixelSize(
				R.dimen.ps_popup_height);
		int popupWidth = adapter.mContext.getResources().getDimensionPixelSize(
				R.dimen.ps_popup_width);
		if ((adapter.psSrcEntity.getPriceCount() == 0.0F)
				|| ((UserInfoUtil.getUserId().equals(adapter.psSrcEntity.userId)) && (psProductEntity
						.hasGet()))) {
			contentView.findViewById(R.id.layout_download).setVisibility(
					View.VISIBLE);
			contentView.findViewById(R.id.tv_div).setVisibility(View.VISIBLE);
		} else {
			contentView.findViewById(R.id.layout_download).setVisibility(
					View.GONE);
			contentView.findViewById(R.id.tv_div).setVisibility(View.GONE);
			// Integer halving, e.g. 300 px becomes 150; the x offset below uses this width, so the
			// popup still ends at the button's left edge.
			popupWidth /= 2;
		}
		final PopupWindow popupWindow = new PopupWindow(contentView,
				popupWidth, popupHeight);

		// A background drawable together with focusable and outside-touchable lets a touch outside
		// the popup or the back key dismiss it.
		popupWindow.setBackgroundDrawable(new ColorDrawable(0));
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setAnimationStyle(R.style.popup_lr_Animation);

		// An x offset of minus the width puts the popup to the left of the button. The y offset
		// centres it on the button: a 100 px popup and 60 px button give -(160)/2 = -80.
		popupWindow.showAsDropDown(view, -popupWidth, -(popupHeight + view.getHeight()) / 2);

		contentView
				.findViewById(R.id.layout_share)
				.setOnClickListener(
						new ShareClickListener(this, popupWindow,
								psProductEntity, position));
		contentView.findViewById(R.id.layout_download).setOnClickListener(
				new DownloadClickListener(this, popupWindow, psProductEntity));
		contentView.findViewById(R.id.layout_report).setOnClickListener(
				new ReportClickListener(this, popupWindow, psProductEntity));
	}
}
