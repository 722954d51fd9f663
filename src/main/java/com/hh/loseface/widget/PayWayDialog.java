/*
 * Bottom dialog that lets the user split an order total between a wallet balance, a fixed coupon
 * and either Alipay or WeChat, or choose a phone-bill option for phone business. The constructor
 * builds the views and wires the rows through initView and initEvent. Each row tap toggles check
 * boxes and then calls updatePayWay, which rebuilds the summary text from the current check
 * states. The order button runs payRightNow, which works out the amount still owed and reports a
 * pay type code and that amount to the listener, if one is set.
 */
package com.hh.loseface.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.hh.loseface.activity.PhoneCheckActivity;
import com.hh.loseface.base.BaseDialog;
import util.ActivityNavigator;
import util.ToastUtils;
import com.rongc.shzp.R;

import java.math.BigDecimal;

public class PayWayDialog extends BaseDialog implements OnClickListener {

	private View phone_pay_layout,balance_pay_layout,ali_pay_layout,wx_pay_layout,coupons_pay_layout;
	private CheckBox checkBox_phone,checkBox_balance,checkBox_ali,checkBox_wx,checkBox_coupons,checkBox_ali_icon,checkBox_wx_icon;
	private TextView tv_phone,tv_balance,tv_price_show,tv_pay_way;
	private Button btn_order;
	/**
	 * Set by payRightNow: 1 is WeChat only, 2 is Alipay only, 3 is wallet only, 4 is wallet plus
	 * Alipay and 5 is wallet plus WeChat. It stays -1 until an order is placed.
	 */
	private int PAY_TYPE=-1;
	private float balancePrice;
	private Context mContext;
	private boolean isPhoneBuiness=false;
	private boolean isCoupons=false;
	/**
	 * A fixed coupon value of 1, subtracted from the total whenever the coupon box is checked.
	 */
	private float couponsPrice=1f;
	private float totlePrice;
	private PayWayChoosedListener payWayChoosedListener;
	/**
	 * balancePrice and totlePrice must be assigned before initView, because initEvent and the
	 * price labels read them.
	 */
	public PayWayDialog(Context context, float balancePrice, float totlePrice, boolean isPhoneBuiness, boolean isCoupons) {
		super(context,R.style.CustomDialog);
		this.balancePrice=balancePrice;
		this.totlePrice=totlePrice;
		mContext=context;
		initView(isPhoneBuiness,isCoupons);
	}
	
	public void initView(boolean isPhoneBuiness,boolean isCoupons){
		View view=mLayoutInflater.inflate(R.layout.dialog_pay_way, null);
		setContentView(view);
		
		balance_pay_layout=view.findViewById(R.id.balance_pay_layout);
		phone_pay_layout=view.findViewById(R.id.phone_pay_layout);
		coupons_pay_layout=view.findViewById(R.id.coupons_pay_layout);
		ali_pay_layout=view.findViewById(R.id.ali_pay_layout);
		wx_pay_layout=view.findViewById(R.id.wx_pay_layout);
		
		checkBox_phone=(CheckBox) view.findViewById(R.id.checkBox_phone);
		checkBox_balance=(CheckBox) view.findViewById(R.id.checkBox_balance);
		checkBox_wx=(CheckBox) view.findViewById(R.id.checkBox_wx);
		checkBox_ali=(CheckBox) view.findViewById(R.id.checkBox_ali);
		checkBox_wx_icon=(CheckBox) view.findViewById(R.id.checkBox_wx_icon);
		checkBox_ali_icon=(CheckBox) view.findViewById(R.id.checkBox_ali_icon);
		checkBox_coupons=(CheckBox) view.findViewById(R.id.checkBox_coupons);
		
		btn_order=(Button) view.findViewById(R.id.btn_order);
		
		tv_phone=(TextView) view.findViewById(R.id.tv_phone);
		tv_balance=(TextView) view.findViewById(R.id.tv_balance);
		tv_price_show=(TextView) view.findViewById(R.id.tv_price_show);
		tv_pay_way=(TextView) view.findViewById(R.id.tv_pay_way);
		
		Window window=getWindow();
		// The window is pinned to the bottom at full width and height that wraps its content.
		window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		window.setWindowAnimations(R.style.dialog_Animation);
		
		phone_pay_layout.setVisibility(isPhoneBuiness?View.VISIBLE:View.GONE);
		coupons_pay_layout.setVisibility(isCoupons?View.VISIBLE:View.GONE);
		
		initEvent(isPhoneBuiness,isCoupons);
		
		tv_balance.setText(String.valueOf(balancePrice)+"元");
		tv_price_show.setText(String.valueOf(totlePrice)+"元");
	}
	private void initEvent(boolean isPhoneBuiness,boolean isCoupons){
		this.isPhoneBuiness=isPhoneBuiness;
		this.isCoupons=isCoupons;
		btn_order.setOnClickListener(this);
		// The wallet row is only tappable when there is a positive balance and this is not phone
		// business. Otherwise checkBox_balance keeps whatever state the layout gives it.
		if(balancePrice>0&&!isPhoneBuiness){
			balance_pay_layout.setOnClickListener(this);
		}
		
		// For phone business no Alipay, WeChat or coupon listeners are attached. updatePayWay runs
		// once so the summary matches the phone box's initial state. The isPhoneBuiness field must
		// already be set, because updatePayWay reads it.
		if(isPhoneBuiness){
			updatePayWay();
		}else{
			ali_pay_layout.setOnClickListener(this);
			wx_pay_layout.setOnClickListener(this);
			coupons_pay_layout.setOnClickListener(this);
		}
	}
	
	/**
	 * Toggles the tapped channel and clears the other, so at most one of Alipay or WeChat is
	 * checked. The icon box takes the negated label state before the label flips, so both end
	 * equal. For example, if Alipay is unchecked, the icon becomes true and then the label becomes
	 * true.
	 */
	private void clicked(boolean isClickedAli,boolean isClickedWx){
		
		if (isClickedAli) {
			checkBox_ali_icon.setChecked(!checkBox_ali.isChecked());
			checkBox_ali.setChecked(!checkBox_ali.isChecked());
			checkBox_wx_icon.setChecked(false);
			checkBox_wx.setChecked(false);
		} else if (isClickedWx) {
			checkBox_ali_icon.setChecked(false);
			checkBox_ali.setChecked(false);
			checkBox_wx_icon.setChecked(!checkBox_wx.isChecked());
			checkBox_wx.setChecked(!checkBox_wx.isChecked());
		}
		
		updatePayWay();
		
	}
	
	/**
	 * Branches are tried in priority order: phone, then Alipay, WeChat, wallet alone, coupon
	 * alone, and finally an empty summary when nothing is checked.
	 */
	private void updatePayWay(){
		if(checkBox_phone.isChecked()&&isPhoneBuiness){
			tv_pay_way.setText("(话费包月10.00元)");
		}else if(checkBox_ali.isChecked()){
			// temp is the amount after the coupon. For example, a total of 10 with the coupon
			// checked gives 9.
			float temp=0;
			if(checkBox_coupons.isChecked()){
				temp=totlePrice-couponsPrice;
			}else{
				temp=totlePrice;
			}
			if (checkBox_balance.isChecked()) {
				// Only the remainder for the channel is rounded to two decimals and floored at 0.
				// The wallet share is min(balance, temp). For example, temp 9 with balance 5 shows
				// 5 from the wallet and 4.0 by Alipay.
				BigDecimal bigDecimal_ali=new BigDecimal(Math.max(0, temp-balancePrice)); 
				bigDecimal_ali=bigDecimal_ali.setScale(2, BigDecimal.ROUND_HALF_UP);
				double text_price4=bigDecimal_ali.doubleValue();
				if(checkBox_coupons.isChecked()){
					tv_pay_way.setText("(优惠券抵用"+String.valueOf(couponsPrice)+"元,"+"钱包支付"+String.valueOf(Math.min(balancePrice, temp))+"元,支付宝支付"+String.valueOf(text_price4)+"元)");
				}else{
					tv_pay_way.setText("(钱包支付"+String.valueOf(Math.min(balancePrice, temp))+"元,支付宝支付"+String.valueOf(text_price4)+"元)");
				}
			}else{
				if(checkBox_coupons.isChecked()){
					tv_pay_way.setText("(优惠券抵用"+String.valueOf(couponsPrice)+"元,支付宝支付"+String.valueOf(temp)+"元)");
				}else{
					tv_pay_way.setText("(支付宝支付"+String.valueOf(temp)+"元)");
				}
			}
		}else if(checkBox_wx.isChecked()){
			float temp=0;
			if(checkBox_coupons.isChecked()){
				temp=totlePrice-couponsPrice;
			}else{
				temp=totlePrice;
			}
			if (checkBox_balance.isChecked()) {
				// Same split as the Alipay branch. With a balance of 12 and temp 9, the wallet
				// shows 9 and WeChat shows 0.0.
				BigDecimal bigDecimal_ali=new BigDecimal(Math.max(0, temp-balancePrice)); 
				bigDecimal_ali=bigDecimal_ali.setScale(2, BigDecimal.ROUND_HALF_UP);
				double text_price4=bigDecimal_ali.doubleValue();
				if(checkBox_coupons.isChecked()){
					tv_pay_way.setText("(优惠券抵用"+String.valueOf(couponsPrice)+"元,"+"钱包支付"+String.valueOf(Math.min(balancePrice, temp))+"元,微信支付"+String.valueOf(text_price4)+"元)");
				}else{
					tv_pay_way.setText("(钱包支付"+String.valueOf(Math.min(balancePrice, temp))+"元,微信支付"+String.valueOf(text_price4)+"元)");
				}
			}else{
				if(checkBox_coupons.isChecked()){
					tv_pay_way.setText("(优惠券抵用"+String.valueOf(couponsPrice)+"元,微信支付"+String.valueOf(temp)+"元)");
				}else{
					tv_pay_way.setText("(微信支付"+String.valueOf(temp)+"元)");
				}
			}
		}else if(checkBox_balance.isChecked()){
			float temp=0;
			if(checkBox_coupons.isChecked()){
				temp=totlePrice-couponsPrice;
			}else{
				temp=totlePrice;
			}
			if(checkBox_coupons.isChecked()){
				tv_pay_way.setText("(优惠券抵用"+String.valueOf(couponsPrice)+"元,钱包支付"+String.valueOf(Math.min(balancePrice, temp))+"元)");
			}else{
				tv_pay_way.setText("(钱包支付"+String.valueOf(Math.min(balancePrice, temp))+"元)");
			}
		}else if(checkBox_coupons.isChecked()){
			tv_pay_way.setText("(优惠券抵用"+String.valueOf(couponsPrice)+"元)");
		}else{
			tv_pay_way.setText("");
		}
	}
	
	/**
	 * Sets both the label box and the icon box for each channel, so the two stay in step when the
	 * channels are cleared.
	 */
	private void setPayAliWexinCheck(boolean isAli,boolean isWx){
		checkBox_ali_icon.setChecked(isAli);
		checkBox_ali.setChecked(isAli);
		checkBox_wx.setChecked(isWx);
		checkBox_wx_icon.setChecked(isWx);
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.wx_pay_layout:
			// When the wallet alone already covers the amount due, a WeChat tap forces WeChat off
			// instead of toggling it. For example, a balance of 10 against a total of 9 with no
			// coupon keeps WeChat off.
			if(checkBox_balance.isChecked()&&(!checkBox_coupons.isChecked())&&balancePrice>=totlePrice){
				checkBox_wx_icon.setChecked(false);
				checkBox_wx.setChecked(false);
				updatePayWay();
			}else if(checkBox_balance.isChecked()&&checkBox_coupons.isChecked()&&balancePrice>=totlePrice-couponsPrice){
				checkBox_wx_icon.setChecked(false);
				checkBox_wx.setChecked(false);
				updatePayWay();
			}else{
				clicked(false, true);
			}
			break;
		// Mirrors the WeChat case, for Alipay.
		case R.id.ali_pay_layout:
			if(checkBox_balance.isChecked()&&(!checkBox_coupons.isChecked())&&balancePrice>=totlePrice){
				checkBox_ali_icon.setChecked(false);
				checkBox_ali.setChecked(false);
				updatePayWay();
			}else if(checkBox_balance.isChecked()&&checkBox_coupons.isChecked()&&balancePrice>=totlePrice-couponsPrice){
				checkBox_ali_icon.setChecked(false);
				checkBox_ali.setChecked(false);
				updatePayWay();
			}else{
				clicked(true,false);
			}
			break;
		case R.id.coupons_pay_layout:
			// After the coupon toggles, any third-party channel is cleared if the wallet plus the
			// coupon now covers the total.
			checkBox_coupons.setChecked(!checkBox_coupons.isChecked());
			if(checkBox_coupons.isChecked()&&checkBox_balance.isChecked()&&(balancePrice+couponsPrice>=totlePrice)){
				setPayAliWexinCheck(false,false);
			}
			updatePayWay();
			break;
		case R.id.balance_pay_layout:
			checkBox_balance.setChecked(!checkBox_balance.isChecked());
			// Uses the same coverage test, with or without the coupon, to clear both channels when
			// the wallet is turned on.
			if(checkBox_balance.isChecked()&&((checkBox_coupons.isChecked())?(balancePrice+couponsPrice>=totlePrice):(balancePrice>=totlePrice))){
				setPayAliWexinCheck(false,false);
			}
			updatePayWay();
			break;
		case R.id.btn_order:
			payRightNow();
			break;
		}
	}
	
	private void payRightNow(){
		float temp=0;
		// The amount due is recomputed here from the check boxes, independent of the summary text.
		if(checkBox_coupons.isChecked()){
			temp=totlePrice-couponsPrice;
		}else{
			temp=totlePrice;
		}
		// The phone option only opens PhoneCheckActivity. Nothing is reported to the listener and
		// PAY_TYPE stays unchanged.
		if(isPhoneBuiness&&checkBox_phone.isChecked()){
			ActivityNavigator.start(mContext, PhoneCheckActivity.class);
		}else if(checkBox_balance.isChecked()){
			// When the wallet falls short, a channel must cover the difference. For example, a
			// total of 10 with a balance of 3 reports 7. With no channel checked, the user gets a
			// toast asking for another method.
			if(balancePrice<temp){
				if(checkBox_ali.isChecked()||checkBox_wx.isChecked()){
					if(checkBox_ali.isChecked()){
						PAY_TYPE=4;
						if(payWayChoosedListener!=null){
							payWayChoosedListener.payWayChoosed(PAY_TYPE,temp-balancePrice);
						}
					}else if(checkBox_wx.isChecked()){
						PAY_TYPE=5;
						if(payWayChoosedListener!=null){
							payWayChoosedListener.payWayChoosed(PAY_TYPE,temp-balancePrice);
						}
					}
				}else{
					ToastUtils.showShort("钱包余额不足，请再选择一种支付方式");
				}
			}else{
				// The wallet covers everything, so the amount reported for a channel is 0.
				PAY_TYPE=3;
				if(payWayChoosedListener!=null){
					payWayChoosedListener.payWayChoosed(PAY_TYPE,0);
				}
			}
		}else if(checkBox_ali.isChecked()||checkBox_wx.isChecked()){
			if(checkBox_ali.isChecked()){
				PAY_TYPE=2;
				if(payWayChoosedListener!=null){
					payWayChoosedListener.payWayChoosed(PAY_TYPE,temp);
				}
			}else if(checkBox_wx.isChecked()){
				PAY_TYPE=1;
				if(payWayChoosedListener!=null){
					payWayChoosedListener.payWayChoosed(PAY_TYPE,temp);
				}
			}
		}else{
			ToastUtils.showShort("请选择一种支付方式");
		}
	}

	public void setPayWayChoosedListener(PayWayChoosedListener payWayChoosedListener) {
		this.payWayChoosedListener = payWayChoosedListener;
	}

	/**
	 * The second argument receives the amount left for Alipay or WeChat (0 when only the wallet is
	 * used), not necessarily the order total.
	 */
	public interface PayWayChoosedListener{
		void payWayChoosed(int PAY_TYPE,float totlePrice);
	}
}
