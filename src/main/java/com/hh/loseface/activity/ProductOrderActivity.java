/*
 * Order payment screen: it loads one purchase order, shows it and pays it with one of two methods.
 * onCreate reads accountBuyId, restores the last pay method and requests the order through an
 * OrderHandler. The handler class can reach setViewData and payType. The pay button saves the
 * method, requests pay parameters and shows a LoadingDialog. The result arrives as an
 * OrderStateEvent on the main thread. The EventBus registration made in onCreate is removed in
 * onDestroy.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hh.loseface.adapter.OrderItemHolder;
import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.widget.LoadingDialog;
import com.rongc.shzp.R;

import app.net.ApiClient;
import de.greenrobot.event.EventBus;
import entity.PurchaseOrder;
import app.event.Events;
import util.ActivityNavigator;
import util.AppConstants;
import util.AppSettings;
import util.StringUtils;
import util.ToastUtils;

//手机订单页
public class ProductOrderActivity extends BaseActivity implements View.OnClickListener{

	Button btn_order;
	private CheckBox checkBox_ali_icon;
	private CheckBox checkBox_ali;
	private CheckBox checkBox_wx;
	private CheckBox checkBox_wx_icon;
	private View ali_pay_layout;
	private View wx_pay_layout;
	private View convertView;
	private OrderItemHolder orderViewHolder;
	private TextView tv_price_show;
	private LinearLayout layout_address;
	private TextView tv_address;
	private TextView tv_phone_type;
	private TextView tv_receiver_name;
	private String accountBuyId;
	/**
	 * 2 for the ali option, 1 for the wx option; the same codes are stored in AppSettings.
	 */
	int payType;
	private Handler handler = new OrderHandler(this);
	LoadingDialog progressDialog;
	/**
	 * Lets only the first final pay result navigate away; it is reset before each new pay request.
	 */
	private boolean hasToUserOrder = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_order);
		initTitleBar(R.string.order_pay, R.drawable.back_btn, 0,0, 0);
		this.accountBuyId = getIntent().getStringExtra("accountBuyId");
		this.convertView=findViewById(R.id.convertView);
		this.btn_order=(Button) findViewById(R.id.btn_order);
		this.checkBox_wx_icon=(CheckBox) findViewById(R.id.checkBox_wx_icon);
		this.checkBox_ali_icon=(CheckBox) findViewById(R.id.checkBox_ali_icon);
		this.checkBox_ali=(CheckBox) findViewById(R.id.checkBox_ali);
		this.checkBox_wx=(CheckBox) findViewById(R.id.checkBox_wx);
		this.ali_pay_layout=findViewById(R.id.ali_pay_layout);
		this.wx_pay_layout=findViewById(R.id.wx_pay_layout);
		this.tv_price_show=(TextView) findViewById(R.id.tv_price_show);
		this.tv_phone_type=(TextView) findViewById(R.id.tv_phone_type);
		this.tv_address=(TextView) findViewById(R.id.tv_address);
		this.tv_receiver_name=(TextView) findViewById(R.id.tv_receiver_name);
		this.layout_address=(LinearLayout) findViewById(R.id.layout_address);
		btn_order.setOnClickListener(this);
		ali_pay_layout.setOnClickListener(this);
		wx_pay_layout.setOnClickListener(this);
		EventBus.getDefault().register(this);
		// Restores the saved method: 2 ticks ali, 1 ticks wx, and any other value leaves both
		// unticked.
		if (AppSettings.getOrderPayType()==2) {
			clicked(true,false);
		}else if (AppSettings.getOrderPayType()==1) {
			clicked(false,true);
		}
		orderViewHolder = new OrderItemHolder(convertView);
		orderViewHolder.showOrderAction(false);
		ApiClient.requestOrderMsg(handler, accountBuyId);
	}
	
	/**
	 * Each optional line (phone model, receiver, address) is made visible only when its value is
	 * non-empty.
	 */
	final void setViewData(PurchaseOrder purchaseOrder) {
		this.tv_price_show.setText("￥"+StringUtils.getPrice(purchaseOrder.amount));
		if (!StringUtils.isEmpty(purchaseOrder.phoneShell)) {
			tv_phone_type.setVisibility(View.VISIBLE);
			tv_phone_type.setText("手机型号 : "+purchaseOrder.phoneShell);
		}
		if (!StringUtils.isEmpty(purchaseOrder.receivePerson)) {
			tv_receiver_name.setVisibility(View.VISIBLE);
			tv_receiver_name.setText("收 货 人 : "+purchaseOrder.receivePerson);
		}
		if (!StringUtils.isEmpty(purchaseOrder.receiveAddress)) {
			layout_address.setVisibility(View.VISIBLE);
			this.tv_address.setText(purchaseOrder.receiveAddress);
		}
		orderViewHolder.initData(purchaseOrder);
	}
	
	public void onEventMainThread(Events.OrderStateEvent event) {
		boolean isSuccess =event.isSuccess();
		// Any result, including progress, closes the loading dialog.
		if (progressDialog!=null)progressDialog.dismiss();
		AppConstants.PayResult state = event.getState();
		// Success needs both isSuccess and a success state, and it is the only case that also
		// closes this screen. Fail and cancel open the order list but keep this screen on the back
		// stack.
		if(isSuccess&&state == AppConstants.PayResult.success&&!hasToUserOrder){
			hasToUserOrder =true;
			ToastUtils.showShort("订购成功");
			ActivityNavigator.start(this, new Intent(this, UserOrderActivity.class));
			ProductOrderActivity.this.finish();
		}else if(state == AppConstants.PayResult.fail&&!hasToUserOrder){
			hasToUserOrder =true;
			ToastUtils.showShort("订购失败");
			ActivityNavigator.start(this, new Intent(this, UserOrderActivity.class));
		}else if(state == AppConstants.PayResult.cancel&&!hasToUserOrder){
			hasToUserOrder =true;
			ToastUtils.showShort("用户取消订购");
			ActivityNavigator.start(this, new Intent(this, UserOrderActivity.class));
		}else if(state == AppConstants.PayResult.progress){
			//购买中
		}
	}
	
	@Override
		public void onResume() {
			super.onResume();
		}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_order:
			// At least one method must be ticked; ali is checked first, so it wins if both were
			// ticked.
			if (checkBox_ali.isChecked() || checkBox_wx.isChecked()) {
				if (this.checkBox_ali.isChecked()) {
					payType=2;
				}else if (this.checkBox_wx.isChecked()) {
					payType=1;
				}
				// Saved so the next visit preselects this method.
				AppSettings.setOrderPayType(payType);
				hasToUserOrder = false;		
				ApiClient.requestPayParameter(handler, accountBuyId, payType);
				ToastUtils.showShort("准备获取订购信息");
				// The dialog is created after the request is sent; onEventMainThread dismisses it
				// when a result event arrives.
				progressDialog = new LoadingDialog(this, true);
			}else {
				ToastUtils.showShort("请选择一种支付方式");
			}
			break;
		case R.id.wx_pay_layout:
			clicked(false,true);
			break;
		case R.id.ali_pay_layout:
			clicked(true,false);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Toggles one method and clears the other. The icon box is set from the main box before the
	 * main box flips, so both end up equal. Tapping an already ticked method therefore unticks it
	 * and leaves no method selected.
	 */
	private void clicked(boolean isAli,boolean isWx) {
		if (isAli) {
			this.checkBox_ali_icon.setChecked(!this.checkBox_ali.isChecked());
			this.checkBox_ali.setChecked(!this.checkBox_ali.isChecked());
			this.checkBox_wx_icon.setChecked(false);
			this.checkBox_wx.setChecked(false);
		}else if (isWx) {
			this.checkBox_ali_icon.setChecked(false);
			this.checkBox_ali.setChecked(false);
			this.checkBox_wx_icon.setChecked(!this.checkBox_wx.isChecked());
			this.checkBox_wx.setChecked(!this.checkBox_wx.isChecked());
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

}
