/*
 * Bottom-anchored list dialog. The constructor stores the items and the optional title and bottom
 * texts, then initViews builds the view. initViews inflates the layout, fills the ListView through
 * the inner ListAdapter, shows or hides the title and bottom views, routes item clicks to
 * PopItemClickListener and makes the bottom text dismiss the dialog. The static show helper wraps
 * plain strings as ListItem entries, uses a fixed cancel label as the bottom text, and returns the
 * new dialog. Callers register OnPopItemClickListener through setonPopItemClickListener.
 */
package com.hh.loseface.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hh.loseface.base.BaseDialog;
import com.rongc.shzp.R;

import model.ListItem;

import java.util.ArrayList;
import java.util.List;

public class ListDialog extends BaseDialog {

	private Context context;
	private List<ListItem> dataList;
	/**
	 * Null until setonPopItemClickListener is called.
	 */
	OnPopItemClickListener onPopClickItemListener;

	/**
	 * 适配器
	 */
	private ListAdapter adapter;

	/**
	 * 列表
	 */
	private ListView lv;

	private TextView tvTop, tvBottom;
	private View viewTop;
	private String topText, bottomText;

	public ListDialog(Context context, List<ListItem> dataList, String bottom, String top) {
		super(context, R.style.CustomDialog);
		this.context = context;
		this.dataList = dataList;
		this.topText = top;
		this.bottomText = bottom;
		initViews();
	}

	private void initViews() {
		View view = LayoutInflater.from(context).inflate(R.layout.list_popwindow, null);
		setContentView(view);
		lv = (ListView) view.findViewById(R.id.lv_popwindow);
		Window window = getWindow();
		window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		// -1 and -2 are the ViewGroup.LayoutParams values MATCH_PARENT and WRAP_CONTENT, so the
		// dialog is full width and its height wraps the content.
		window.setLayout(-1, -2);
		window.setWindowAnimations(R.style.dialog_Animation);

		viewTop = view.findViewById(R.id.view_line1);
		tvTop = (TextView) view.findViewById(R.id.tv_title);
		tvBottom = (TextView) view.findViewById(R.id.tv_popwindow_bottom);

		// false turns images off. The adapter holds the same list instance as this dialog, not a
		// copy.
		adapter = new ListAdapter(context, dataList, false);
		lv.setAdapter(adapter);

		// A null or empty top text hides both the title and the divider line beneath it.
		if (!TextUtils.isEmpty(topText)) {
			tvTop.setVisibility(View.VISIBLE);
			tvTop.setText(topText);
			viewTop.setVisibility(View.VISIBLE);
		} else {
			tvTop.setVisibility(View.GONE);
			viewTop.setVisibility(View.GONE);
		}
		// A null or empty bottom text hides the bottom view, so no dismiss button is shown.
		if (!TextUtils.isEmpty(bottomText)) {
			tvBottom.setVisibility(View.VISIBLE);
			tvBottom.setText(bottomText);
		} else {
			tvBottom.setVisibility(View.GONE);
		}
		lv.setOnItemClickListener(new PopItemClickListener(this));
		tvBottom.setOnClickListener(new DismissClickListener(this));

	}

	/**
	 * Each string becomes a ListItem with 0 as its second argument, in the same order; for example
	 * ["A", "B"] gives two items, A then B.
	 */
	public static ListDialog show(Context context, List<String> list, String top) {
		List<ListItem> listdate = new ArrayList<ListItem>();
		for (int i = 0; i < list.size(); i++) {
			listdate.add(new ListItem(list.get(i), 0));
		}
		return new ListDialog(context, listdate, "取消", top);
	}

	public void setonPopItemClickListener(
			OnPopItemClickListener onPopClickItemListener) {
		this.onPopClickItemListener = onPopClickItemListener;
	}

	public interface OnPopItemClickListener {
		void onPopItemClick(int position);
	}

	/**
	 * Renders each ListItem's title in a reused row and styles the last row differently from the
	 * others.
	 */
	public class ListAdapter extends BaseAdapter {

		private Context context;
		private List<ListItem> dataList;
		private LayoutInflater inflater;
		private boolean isShowImg = false;

		public ListAdapter(Context context, List<ListItem> itemList,
				boolean isShowImg) {
			this.context = context;
			this.dataList = itemList;
			this.inflater = LayoutInflater.from(context);
			this.isShowImg = isShowImg;
		}

		@Override
		public int getCount() {
			return dataList.size();
		}

		@Override
		public Object getItem(int position) {
			return dataList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * NewApi is suppressed for View.setBackground, which requires API level 16.
		 */
		@SuppressLint("NewApi")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;

			// A row is inflated and its views are looked up only when no recycled view is
			// supplied. Otherwise the ViewHolder stored in the tag is reused.
			if (convertView == null) {
				convertView = inflater.inflate(
						R.layout.listview_popwindow_item, null);
				holder = new ViewHolder();
				holder.tv_name = (TextView) convertView
						.findViewById(R.id.tv_title);
				holder.v_line = convertView.findViewById(R.id.v_line);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.tv_name.setText(dataList.get(position).getTitle());
			// The last row hides its divider and gets the bottom-rounded selector; every other row
			// shows the divider with the gray selector. With three items, only position 2 takes
			// the first branch. Both branches set both values, so a recycled row never keeps
			// styling from another position.
			if (dataList.size() - 1 == position) {
				holder.v_line.setVisibility(View.INVISIBLE);
				holder.tv_name.setBackground(context.getResources()
						.getDrawable(R.drawable.selector_bottom_half));

			} else {
				holder.v_line.setVisibility(View.VISIBLE);
				holder.tv_name.setBackground(context.getResources()
						.getDrawable(R.drawable.list_gray_item));
			}

			return convertView;
		}

		private class ViewHolder {
			TextView tv_name;
			View v_line;
		}

	}

}
