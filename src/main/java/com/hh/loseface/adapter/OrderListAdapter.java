/*
 * Shows PurchaseOrder rows and shares package-private state with its helpers. getView binds each
 * row through OrderItemHolder and attaches new listeners that hold that row's order and position.
 * CancelOrderClickListener records actionPosition before sending a request. OrderHandler, kept in
 * handler, later uses actionPosition to update or remove an entry in orderList.
 */
package com.hh.loseface.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.rongc.shzp.R;

import entity.PurchaseOrder;

import java.util.List;

public class OrderListAdapter extends BaseAdapter {

	Context mContext;
	private LayoutInflater layoutInflater;
	List<PurchaseOrder> orderList;
	/**
	 * -1 means no pending cancel or delete; OrderHandler resets it to this value on failure.
	 */
	int actionPosition = -1;
	
	public OrderListAdapter(Context context,List<PurchaseOrder> orderList){
		this.mContext = context;
		this.orderList = orderList;
		layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
	}
	
	@Override
	public int getCount() {
		return orderList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PurchaseOrder orderEntity = orderList.get(position); 
		OrderItemHolder orderHolder = null; 
		if (convertView == null) {                   
			convertView = layoutInflater.inflate(R.layout.item_order_list, null);
			orderHolder = new OrderItemHolder(convertView); 
			convertView.setTag(orderHolder); 
		} else {
			orderHolder = (OrderItemHolder) convertView.getTag();      //利用Holder提高效率
		}
		
		orderHolder.initData(orderEntity);

		// New listeners are made on every bind so that a recycled view never keeps the previous
		// row's order or position.
		orderHolder.btn_pay.setOnClickListener(new OrderItemClickListener(this,orderEntity));
		orderHolder.btn_cancel_order.setOnClickListener(new CancelOrderClickListener(this,position,orderEntity));
		return convertView;
	}
	
	Handler handler = new OrderHandler(this);
}
