/*
 * Shows RedLogEntity records in rows built from item_wallet_red_log, each with content text, a
 * signed amount, time and balance. The adapter keeps its own list rather than the base adapter's
 * data, so getCount reads that list, while getItem and getItemId return null and 0 for every
 * position.
 */
package com.hh.loseface.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hh.loseface.base.BaseListAdapter;
import entity.RedLogEntity;
import com.rongc.shzp.R;

import java.util.List;

public class RedLogAdapter extends BaseListAdapter {
	/**
	 * Held by reference, so changes the caller makes to this list appear after the next
	 * notifyDataSetChanged.
	 */
	List<RedLogEntity> redLogList;

	public RedLogAdapter(Context context, List<RedLogEntity> redLogList) {
		super(context);
		this.redLogList = redLogList;
	}

	private class RedLogViewHolder {
		TextView tv_content, tv_in_ex, tv_time, tv_balance;
	}

	@Override
	public int getCount() {
		return redLogList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RedLogViewHolder holder = null;
		RedLogEntity redLog = redLogList.get(position);
		// Views are looked up only when a row is first inflated; the holder stored in the tag lets
		// reused rows skip findViewById.
		if (convertView == null) {
			convertView = mLayoutInflater
					.inflate(R.layout.item_wallet_red_log, null);
			holder = new RedLogViewHolder();
			holder.tv_content = (TextView) convertView
					.findViewById(R.id.tv_content);
			holder.tv_in_ex = (TextView) convertView
					.findViewById(R.id.tv_in_ex);
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			holder.tv_balance = (TextView) convertView
					.findViewById(R.id.tv_balance);
			convertView.setTag(holder);
		} else {
			holder = (RedLogViewHolder) convertView.getTag();
		}

		// Type "1" shows the price with a plus sign in dark grey, e.g. price 5 gives "+5". Every
		// other type shows a minus sign in the red colour.
		if (redLog.getType().equals("1")) {
			holder.tv_in_ex.setText("+" + redLog.getPrice());
			holder.tv_in_ex.setTextColor(mContext.getResources().getColor(R.color.black_333333));
		} else {
			holder.tv_in_ex.setText("-" + redLog.getPrice());
			holder.tv_in_ex.setTextColor(mContext.getResources().getColor(R.color.red_fe09fe_normal));
		}
		holder.tv_balance.setText(redLog.getEndAccountPrice());
		holder.tv_content.setText(redLog.getRedTypeStr());
		holder.tv_time.setText(redLog.getAddTime());
		return convertView;
	}
}
