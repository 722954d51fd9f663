/*
 * Supplies a grid or list with eight share targets, each cell showing the icon and label at the
 * same index. Cells are inflated from item_share_icon_text and reused through a holder kept in the
 * view's tag. The position is stored as the icon's tag, and on low screens the icon gets a 5-pixel
 * padding.
 */
package com.hh.loseface.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hh.loseface.AppConfig;
import com.rongc.shzp.R;

public class ShareIconAdapter extends BaseAdapter {
	private LayoutInflater mLayoutInflater;
	/**
	 * icon and text are parallel arrays: index i of each describes the same target. getCount uses
	 * icon's length, so both must keep the same length and order.
	 */
	private int[] icon = { R.drawable.share_wx_seletor, R.drawable.share_qq_seletor,
			R.drawable.share_pyq_seletor, R.drawable.share_xlwb_seletor,
			R.drawable.share_qqzone_seletor, R.drawable.share_msg_seletor,
			R.drawable.share_rr_seletor, R.drawable.share_txwb_seletor };
	private String[] text = { "微信", "QQ", "朋友圈", "新浪微博", "QQ空间", "短信", "人人", "腾讯微博" };

	public ShareIconAdapter(Context context) {
		mLayoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * getItem and getItemId carry no data, so callers must go by position.
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public int getCount() {
		return icon.length;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ShareIconViewHolder holder = null;
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.item_share_icon_text,
					null);
			holder = new ShareIconViewHolder();

			holder.shareIcon = (ImageView) convertView
					.findViewById(R.id.img_popu_share_item);
			holder.shareName = (TextView) convertView
					.findViewById(R.id.tv_popu_share_item);
			convertView.setTag(holder);
		} else {
			holder = (ShareIconViewHolder) convertView.getTag();
		}
		holder.shareIcon.setImageResource(this.icon[position]);
		holder.shareName.setText(this.text[position]);
		// The tag carries the position as an Integer, so the target can be found from the icon
		// view alone.
		holder.shareIcon.setTag(Integer.valueOf(position));
		// Padding is only ever added and never reset. Since the flag is global, every cell gets
		// the same padding.
		if (AppConfig.islowerScreen) {
			holder.shareIcon.setPadding(5, 5, 5, 5);
		}
		return convertView;
	}

	private class ShareIconViewHolder {
		ImageView shareIcon;
		TextView shareName;
	}
}
