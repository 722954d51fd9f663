/*
 * Supplies one RadioButton per tab for a horizontal list, checked only for the tab at
 * currentTabIndex, which setCurrentPackageIndex changes before redrawing. Every getView call
 * inflates a fresh item instead of reusing convertView.
 */
package com.hh.loseface.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.hh.loseface.AppConfig;
import com.rongc.shzp.R;

import java.util.List;

import entity.XShowTabEntity;

public class TabRadioAdapter extends BaseAdapter {

	private LayoutInflater mLayoutInflater;
	private List<XShowTabEntity> xshowTabs;
	private int currentTabIndex;
	private LinearLayout.LayoutParams params;
	/**
	 * Set by getCount; getView sizes the buttons only after getCount has run and returned a
	 * non-zero count.
	 */
	int tabCount = 0;

	public TabRadioAdapter(Context context, List<XShowTabEntity> tabs) {
		mLayoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.xshowTabs = tabs;
	}

	/**
	 * 
	 * @param currentIndex
	 *            :当前项Index
	 */
	public void setCurrentPackageIndex(int currentIndex) {
		this.currentTabIndex = currentIndex;
		notifyDataSetChanged();
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		convertView = mLayoutInflater.inflate(
				R.layout.item_xshowtab_horlistview, null);
		RadioButton packegBtn = (RadioButton) convertView
				.findViewById(R.id.tab_radio);

		// Width is worked out once from the first button's layout params, and that same object is
		// then given to every button. With more than five tabs each button gets a fifth of the
		// screen less a 45th, 216 - 24 = 192 px on a 1080-px screen; otherwise the width is split
		// evenly, 360 px for three tabs.
		if (params == null && tabCount > 0) {
			params = (LinearLayout.LayoutParams) packegBtn.getLayoutParams();

			if (tabCount > 5) {
				params.width = AppConfig.mScreenWidth / 5
						- AppConfig.mScreenWidth / 45;
			} else {
				params.width = AppConfig.mScreenWidth / tabCount;
			}
		}

		if (position == currentTabIndex) {
			packegBtn.setChecked(true);

		} else {
			packegBtn.setChecked(false);

		}
		packegBtn.setText(xshowTabs.get(position).name);
		packegBtn.setLayoutParams(params);
		return convertView;
	}

	@Override
	public int getCount() {
		tabCount = xshowTabs.size();
		return tabCount;
	}
}
