/*
 * Lists wallet log entries in rows built from item_wallet_red_log. getView finds the five text
 * views once per inflated row and keeps them in a WalletLogViewHolder tag. It then fills in the
 * amount, balance, description, extra and time for each entry.
 */
package com.hh.loseface.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hh.loseface.base.BaseListAdapter;
import com.rongc.shzp.R;

import entity.WalletLog;

import java.util.List;

public class WalletLogAdapter extends BaseListAdapter {
	List<WalletLog> walletLogList;
	public WalletLogAdapter(Context context,List<WalletLog> list) {
		super(context);
		this.walletLogList = list;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WalletLog walletLog = walletLogList.get(position);
		WalletLogViewHolder walletLogViewHolder = null;

		if (convertView == null) {
			
			// Views are looked up only when a row is inflated; recycled rows reuse the holder from
			// their tag.
			walletLogViewHolder = new WalletLogViewHolder();
			// 获取viewItem视图
			convertView = mLayoutInflater.inflate(R.layout.item_wallet_red_log, null);
			walletLogViewHolder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
			walletLogViewHolder.tv_in_ex = (TextView) convertView.findViewById(R.id.tv_in_ex);
			walletLogViewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			walletLogViewHolder.tv_balance = (TextView) convertView.findViewById(R.id.tv_balance);
			walletLogViewHolder.tv_extra = (TextView) convertView.findViewById(R.id.tv_extra);
			convertView.setTag(walletLogViewHolder);
			
		} else {
			walletLogViewHolder = (WalletLogViewHolder) convertView.getTag();
		}
		
		// Type "1" shows the price with a plus sign in black_333333; any other type shows a minus
		// sign in red_fe09fe_normal. A price of 5 therefore reads "+5" or "-5". A null type throws
		// NullPointerException here.
		if(walletLog.getType().equals("1")){
			walletLogViewHolder.tv_in_ex.setText("+" + walletLog.getPrice());
			// The colour is set on every bind because a recycled row keeps whatever colour it was
			// last given.
			walletLogViewHolder.tv_in_ex.setTextColor(mContext.getResources().getColor(R.color.black_333333));
		}else{
			walletLogViewHolder.tv_in_ex.setText("-" + walletLog.getPrice());
			walletLogViewHolder.tv_in_ex.setTextColor(mContext.getResources().getColor(R.color.red_fe09fe_normal));
		}
		
		walletLogViewHolder.tv_balance.setText(walletLog.getEndAccountPrice());
		walletLogViewHolder.tv_content.setText(walletLog.getTypeStr());
		walletLogViewHolder.tv_extra.setText(walletLog.getExtra());
		walletLogViewHolder.tv_time.setText(walletLog.getAddTime());
		
		return convertView;
	}

	@Override
	public int getCount() {
		return walletLogList.size();
	}

	/**
	 * getItem always returns null and getItemId always returns 0, so entries are reached only
	 * through walletLogList by position.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	private class WalletLogViewHolder {
		TextView tv_content;
		TextView tv_in_ex;
		TextView tv_time;
		TextView tv_balance;
		TextView tv_extra;
	}
}
