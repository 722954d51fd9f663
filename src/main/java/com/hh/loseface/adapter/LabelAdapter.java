/*
 * Turns a list of LabelItem entries into list rows, each with one big label over its
 * comma-separated small labels, laid out in rows of up to fullNum equal-width cells. getView
 * splits laberSmall and builds one horizontal LinearLayout per row. Every label text view carries
 * its own text as its tag and shares one LabelClickListener. That listener reads the tag and hands
 * it to the itemSelectedListener given through setItemSelectedListener.
 */
package com.hh.loseface.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rongc.shzp.R;

import java.util.List;

import entity.LabelItem;
import listener.OnItemSelectedListener;

public class LabelAdapter extends BaseAdapter {

	private List<LabelItem> laberEntities;
	private LayoutInflater mLayoutInflater;
	private View.OnClickListener itemClickListener;
	private Context context;
	/**
	 * Cells per row, and also each row's weight sum, so each cell takes a quarter of the width.
	 */
	private final int fullNum = 4;
	private int packageType;

	public LabelAdapter(Context context, List<LabelItem> labels, int packageType) {
		this.context = context;
		this.packageType = packageType;
		mLayoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.laberEntities = labels;
		// One listener instance serves every big and small label view and tells them apart only by
		// their tags.
		itemClickListener = new LabelClickListener(this);
	}

	/**
	 * Package-private so LabelClickListener can read it at click time; while it is null, clicks do
	 * nothing.
	 */
	OnItemSelectedListener itemSelectedListener;

	public void setItemSelectedListener(
			OnItemSelectedListener itemSelectedListener) {
		this.itemSelectedListener = itemSelectedListener;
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
		LabelItem label = laberEntities.get(position);
		LabelViewHolder viewHolder = null;
		String smallLabels[] = null;
		if (convertView == null) {
			viewHolder = new LabelViewHolder();
			convertView = mLayoutInflater.inflate(
					R.layout.item_search_emoji_label, null);

			viewHolder.big_laber_tv = (TextView) convertView
					.findViewById(R.id.big_laber_tv);
			viewHolder.small_laber_layout = (LinearLayout) convertView
					.findViewById(R.id.small_laber_layout);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (LabelViewHolder) convertView.getTag();
		}

		if (label.laberSmall.contains(",")) {
			smallLabels = label.laberSmall.split(",");
		} else {
			smallLabels = new String[] { label.laberSmall };
		}
		viewHolder.small_laber_layout.setTag(smallLabels);

		viewHolder.big_laber_tv.setText(label.laberTotal);
		// The holder may come from a recycled row, so the old small-label rows are removed before
		// new ones are added.
		viewHolder.small_laber_layout.removeAllViews();

		int lineNum = 0;
		boolean fullRow = true;
		// Row count is the ceiling of labels over fullNum: 10 labels give 10 / 4 + 1 = 3 rows with
		// fullRow false, while 8 labels give exactly 2 full rows.
		if (smallLabels.length % fullNum == 0) {
			lineNum = (smallLabels.length / fullNum);
			fullRow = true;
		} else {
			lineNum = (smallLabels.length / fullNum) + 1;
			fullRow = false;
		}

		viewHolder.big_laber_tv.setTag(label.laberTotal);
		viewHolder.big_laber_tv.setOnClickListener(itemClickListener);

		for (int i = 0; i < lineNum; i++) {
			LinearLayout lineLayout = new LinearLayout(context);
			// A fixed weight sum keeps cells the same width on a short last row, leaving empty
			// space on the right instead of stretching the cells.
			lineLayout.setWeightSum(fullNum);

			// 判断当前行创建几个子项
			int subItemNum = 0;
			if (fullRow) {
				subItemNum = fullNum;
			} else {
				if (i == lineNum - 1) {
					// Only the last row of an uneven list is short: with 10 labels, rows 0 and 1
					// hold 4 and row 2 holds 10 % 4 = 2, read from indexes 8 and 9.
					subItemNum = smallLabels.length % fullNum;
				} else {
					subItemNum = fullNum;
				}
			}

			for (int j = 0; j < subItemNum; j++) {
				TextView smallTxt = new TextView(context);
				smallTxt.setText(smallLabels[i * fullNum + j]);
				smallTxt.setGravity(Gravity.CENTER);
				smallTxt.setPadding(0, 10, 0, 10);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
				smallTxt.setLayoutParams(params);
				lineLayout.addView(smallTxt);
				smallTxt.setTag(smallLabels[i * fullNum + j]);
				smallTxt.setOnClickListener(itemClickListener);
			}

			viewHolder.small_laber_layout.addView(lineLayout);
		}
		return convertView;
	}

	@Override
	public int getCount() {
		return laberEntities.size();
	}

	private class LabelViewHolder {
		TextView big_laber_tv;
		LinearLayout small_laber_layout;
	}
}
