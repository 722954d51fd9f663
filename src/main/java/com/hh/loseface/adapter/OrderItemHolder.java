/*
 * Holds the views of one purchase-order row, looked up once in the constructor, and fills them
 * from a PurchaseOrder in initData. The order's status code drives both the status label, through
 * getOrderType, and which action buttons show and what they read. The two buttons are public
 * fields; initData sets only their text and visibility, not click handlers. showOrderAction can
 * hide the whole action area, and the thumbnail is loaded through the shared ImageLoader.
 */
package com.hh.loseface.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rongc.shzp.R;

import entity.PurchaseOrder;
import util.StringUtils;

public class OrderItemHolder {
	private TextView tv_time, tv_type, tv_status, tv_commodityName,
			tv_commodityType, tv_amount, tv_num, tv_orderNo, tv_product_num,
			tv_amount_totle;
	public Button btn_cancel_order, btn_pay;
	private ImageView iv_commodityThumbnail;
	private View action_order_layout;
	private TextView tv_phone_type, tv_receiver_name, tv_address;
	private LinearLayout layout_address;

	private ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Shows a placeholder while loading and an error image for an empty URI or a failed load,
	 * caches in memory and on disk, and decodes to RGB_565 at two bytes per pixel; each holder
	 * builds its own copy.
	 */
	private DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.normal_image_loading)
			.showImageForEmptyUri(R.drawable.normal_image_error)
			.showImageOnFail(R.drawable.normal_image_error).cacheInMemory(true)
			.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();

	public OrderItemHolder(View view) {
		tv_time = (TextView) view.findViewById(R.id.tv_time);
		tv_type = (TextView) view.findViewById(R.id.tv_type);
		tv_status = (TextView) view.findViewById(R.id.tv_status);
		tv_commodityName = (TextView) view.findViewById(R.id.tv_commodityName);
		tv_commodityType = (TextView) view.findViewById(R.id.tv_commodityType);
		tv_amount = (TextView) view.findViewById(R.id.tv_amount);
		tv_num = (TextView) view.findViewById(R.id.tv_num);
		tv_orderNo = (TextView) view.findViewById(R.id.tv_orderNo);
		tv_product_num = (TextView) view.findViewById(R.id.tv_product_num);
		tv_amount_totle = (TextView) view.findViewById(R.id.tv_amount_totle);
		btn_cancel_order = (Button) view.findViewById(R.id.btn_cancel_order);
		btn_pay = (Button) view.findViewById(R.id.btn_pay);
		iv_commodityThumbnail = (ImageView) view
				.findViewById(R.id.iv_commodityThumbnail);
		action_order_layout = view.findViewById(R.id.action_order_layout);

		tv_phone_type = (TextView) view.findViewById(R.id.tv_phone_type);
		tv_receiver_name = (TextView) view.findViewById(R.id.tv_receiver_name);
		tv_address = (TextView) view.findViewById(R.id.tv_address);
		layout_address = (LinearLayout) view.findViewById(R.id.layout_address);
	}

	public void initData(PurchaseOrder purchaseOrder) {
		tv_type.setText(purchaseOrder.type);
		tv_status.setText(getOrderType(purchaseOrder.status));
		tv_commodityName.setText(purchaseOrder.commodityName);
		tv_commodityType.setText(purchaseOrder.commodityType);
		tv_amount.setText("￥:" + StringUtils.getPrice(purchaseOrder.amount));
		tv_num.setText("X" + purchaseOrder.num);
		tv_time.setText(StringUtils.getDateCN(purchaseOrder.addTime));
		if (!StringUtils.isEmpty(purchaseOrder.orderNo)) {
			tv_orderNo.setVisibility(View.VISIBLE);
			tv_orderNo.setText("订单编号：" + purchaseOrder.orderNo);
		} else {
			// INVISIBLE rather than GONE keeps the order-number line's space when there is no
			// number.
			tv_orderNo.setVisibility(View.INVISIBLE);
		}
		tv_product_num.setText("共" + purchaseOrder.num + "件商品");
		tv_amount_totle.setText("合计￥：" + StringUtils.getPrice(purchaseOrder.amount));

		// 0：代表待支付
		// 1：代表购买成功

		if (purchaseOrder.status.equals("0") || purchaseOrder.status.equals("2")) {
			btn_pay.setVisibility(View.VISIBLE);
			btn_pay.setText("付款");
			btn_cancel_order.setVisibility(View.VISIBLE);
			btn_cancel_order.setText("取消订单");
		} else if (purchaseOrder.status.equals("1")) {
			btn_pay.setText("再定制");
			btn_pay.setVisibility(View.VISIBLE);
			btn_cancel_order.setVisibility(View.GONE);
		} else if (purchaseOrder.status.equals("3")) {
			btn_pay.setVisibility(View.GONE);
			btn_cancel_order.setVisibility(View.VISIBLE);
			btn_cancel_order.setText("删除订单");
		}

		imageLoader.displayImage(purchaseOrder.commodityThumbnail,
				iv_commodityThumbnail, options);

		// These optional fields are switched to visible only here, when their value is non-empty;
		// initData never hides them.
		if (!StringUtils.isEmpty(purchaseOrder.phoneShell)) {
			tv_phone_type.setVisibility(View.VISIBLE);
			tv_phone_type.setText("手机型号 : " + purchaseOrder.phoneShell);
		}
		if (!StringUtils.isEmpty(purchaseOrder.receivePerson)) {
			tv_receiver_name.setVisibility(View.VISIBLE);
			tv_receiver_name.setText("收 货 人 : " + purchaseOrder.receivePerson);
		}
		if (!StringUtils.isEmpty(purchaseOrder.receiveAddress)) {
			layout_address.setVisibility(View.VISIBLE);
			tv_address.setText(purchaseOrder.receiveAddress);
		}
	}

	/**
	 * Passing true changes nothing; the action area keeps whatever visibility it already has.
	 */
	public void showOrderAction(boolean isShow) {
		if (!isShow) {
			action_order_layout.setVisibility(View.GONE);
		}
	}

	/**
	 * Maps status codes to label text: "0" and "2" both read as awaiting payment, "1" as
	 * successful, "3" as cancelled and "4" as deleted. Any other code gives an empty string.
	 */
	private String getOrderType(String status) {
		if (status.equals("0")) {
			return "待付款";
		}
		if (status.equals("1")) {
			return "成功定制";
		} else if (status.equals("2")) {
			return "待付款";
		} else if (status.equals("3")) {
			return "已取消";
		} else if (status.equals("4")) {
			return "已经删除";
		}
		return "";
	}
}
