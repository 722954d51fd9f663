/*
 * Shows a horizontal strip of filter previews, one per entry in PhotoProcessing.FILTERS, each made
 * by running a bundled preview image through that filter. The constructors inflate the layout and
 * attach the source-button click handler and the compare-button touch handler. init() builds the
 * adapter, whose constructor fills the shared filters list, and it must run before
 * setCurrentPos(), which notifies that adapter. release() recycles the preview bitmaps and empties
 * the list.
 */
package com.hh.loseface.content;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hh.loseface.base.BaseView;
import com.hh.loseface.view.HorizontalListView;
import com.lightbox.android.photoprocessing.PhotoProcessing;
import com.rongc.shzp.R;

import filter.FilterChangerListener;

import java.util.ArrayList;
import java.util.List;

public class ImageFilterView extends BaseView {
	private TextView tv_src;
	private TextView tv_compare;
	private HorizontalListView horizontalListView;
	private FilterListAdapter adapter;
	/**
	 * -1 matches no adapter position, so no row is shown as selected until setCurrentPos is
	 * called.
	 */
	private int currentPos = -1;
	/**
	 * Keeps init from building a second adapter, which would decode and filter every preview again
	 * and append a second set to filters.
	 */
	private boolean hasinited;
	/**
	 * Filtered preview bitmaps indexed by filter number, so filters.get(i) is the preview for
	 * FILTERS[i]; filled by the adapter constructor and emptied by release().
	 */
	private List<Bitmap> filters = new ArrayList<Bitmap>();// 图片的列表

	public ImageFilterView(Context context) {
		super(context);
		mLayoutInflater.inflate(R.layout.view_image_filter, this, true);
		findView();

	}

	public ImageFilterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mLayoutInflater.inflate(R.layout.view_image_filter, this, true);
		findView();
	}

	private void findView() {
		tv_src = (TextView) findViewById(R.id.tv_src);
		tv_compare = (TextView) findViewById(R.id.tv_compare);
		horizontalListView = (HorizontalListView) findViewById(R.id.horizontalListView);

		FilterSrcClickListener srcClickListener = new FilterSrcClickListener(this);
		tv_src.setOnClickListener(srcClickListener);
		tv_compare.setOnTouchListener(new FilterCompareTouchListener(this));

	}

	/**
	 * Safe to call repeatedly; only the first call creates the adapter and the item click
	 * listener.
	 */
	public void init() {
		if (!hasinited) {
			adapter = new FilterListAdapter(mContext);
			horizontalListView.setAdapter(adapter);
			horizontalListView
					.setOnItemClickListener(new FilterItemClickListener(this));
			hasinited = true;
		}
	}

	// 选中位置
	public void setCurrentPos(int pos) {
		// adapter is null until init() has run, so calling this first throws a
		// NullPointerException.
		this.currentPos = pos;
		adapter.notifyDataSetChanged();

	}

	private class FilterListAdapter extends BaseAdapter {

		private Context mContext;
		private LayoutInflater mInflator;
		private int itemWH;
		private AbsListView.LayoutParams layoutParams;

		public FilterListAdapter(Context context) {
			this.mContext = context;
			mInflator = LayoutInflater.from(mContext);
			itemWH = mContext.getResources().getDimensionPixelSize(
					R.dimen.filter_pre_layout_wh);
			layoutParams = new AbsListView.LayoutParams(itemWH, itemWH);

			// Decodes the preview resource again for each filter index, so every entry gets its
			// own bitmap; the loop order keeps list index equal to filter index.
			for (int i = 0; i < PhotoProcessing.FILTERS.length; i++) {
				Bitmap localBitmap = BitmapFactory.decodeResource(
						mContext.getResources(),
						R.drawable.filter_pre_image);
				Bitmap bitmap = PhotoProcessing.filterPhoto(localBitmap, i);

				filters.add(bitmap);

			}
		}

		@Override
		public int getCount() {
			// The count comes from FILTERS, not filters.size(), so getView relies on both having
			// the same length.
			return PhotoProcessing.FILTERS.length;
		}

		@Override
		public Object getItem(int position) {
			// FILTERS holds string resource ids; here they are resolved to the filter's display
			// name.
			return mContext.getString(PhotoProcessing.FILTERS[position]);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				convertView = mInflator.inflate(R.layout.item_filter_list, null);
			}

			ImageView iv_filter = (ImageView) convertView
					.findViewById(R.id.iv_filter);
			TextView tv_filter_name = (TextView) convertView
					.findViewById(R.id.tv_filter_name);

			iv_filter.setImageBitmap(filters.get(position));
			// Rows are reused, so both branches are needed: with currentPos 2, row 2 hides its
			// iv_fg overlay and every other row shows it again.
			if (position == currentPos) {
				convertView.findViewById(R.id.iv_fg).setVisibility(View.GONE);
			} else {
				convertView.findViewById(R.id.iv_fg).setVisibility(
						View.VISIBLE);
			}
			// Each cell is square, itemWH pixels on each side, taken from filter_pre_layout_wh.
			convertView.setLayoutParams(layoutParams);
			tv_filter_name.setText(PhotoProcessing.FILTERS[position]);

			return convertView;
		}

	}

	FilterChangerListener filterChangerListener;

	public void setFilterChangerListener(FilterChangerListener changerListener) {
		this.filterChangerListener = changerListener;
	}

	/**
	 * After this the list is empty, while the adapter still reports FILTERS.length items.
	 */
	public void release() {
		if (filters != null && filters.size() > 0) {
			for (int i = 0; i < filters.size(); i++) {
				Bitmap bitmap = filters.get(i);
				bitmap.recycle();
			}
			filters.clear();
		}
	}

}
