/*
 * Builds the "mine" screen: balance figures, a row of privilege icons and tiles that open other
 * screens. init sends one balance request through the handler built with this view, unless
 * hasInited is true. refreshData clears that flag first, so its request always goes out.
 * initDetail writes red packet, wallet and score values with their unit suffixes, and
 * loginOutClearData blanks them. onClick routes each tile to its activity. Every tile except help
 * and settings starts its screen only after UserInfoUtil.checkAndLogin returns true.
 */
package com.hh.loseface.content;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hh.loseface.AppConfig;
import com.hh.loseface.activity.DiscoverActivity;
import com.hh.loseface.activity.HelpActivity;
import com.hh.loseface.activity.SettingActivity;
import com.hh.loseface.activity.UserAdoptedActivity;
import com.hh.loseface.activity.UserCollectionActivity;
import com.hh.loseface.activity.UserCouponsActivity;
import com.hh.loseface.activity.UserIntegralActivity;
import com.hh.loseface.activity.UserOrderActivity;
import com.hh.loseface.activity.UserPricePsActivity;
import com.hh.loseface.activity.UserPrivilegeActivity;
import com.hh.loseface.activity.UserPsActivity;
import com.hh.loseface.activity.UserRedPacketActivity;
import com.hh.loseface.activity.UserTaskActivity;
import com.hh.loseface.activity.UserWalletActivity;
import app.net.ApiClient;
import com.hh.loseface.base.BaseView;
import entity.AccountStats;
import entity.UserOtherInfo.PrivilegeItem;
import util.ActivityNavigator;
import util.AvatarLoader;
import util.UserInfoUtil;
import com.hh.loseface.view.CircleImageView;
import com.rongc.shzp.R;

import java.util.List;

/**
 * 用户我的界面
 * 
 */
public class UserMineView extends BaseView implements OnClickListener{

	private LinearLayout home_task_layout;
	private LinearLayout red_packet_layout;
	private LinearLayout home_wallet_layout;
	private LinearLayout home_integral_layout;
	private LinearLayout home_coupons_layout;
	private LinearLayout home_collection_layout;
	private LinearLayout home_privilege_layout;//我的特权
	
	private LinearLayout home_adopted_layout;
	private LinearLayout home_myps_layout;
	private LinearLayout home_psOther_layout;
	
	private TextView tv_packet_msg, tv_wallet_msg, tv_integral_msg;
	private LinearLayout home_label_layout;
	private LinearLayout home_help_layout;
	private LinearLayout home_setting_layout;
	private LinearLayout home_order_layout;
	private LinearLayout layout_show_coupons;

	/**
	 * Looked up as an ImageView but stored as a plain View.
	 */
	private View mCollectionRedPoint;
	private ImageView mIvVip;
	
	private LinearLayout layout_privilege;

	/**
	 * init returns early while this is true; refreshData sets it to false before calling init.
	 */
	boolean hasInited;
	private Handler handler = new UserMineViewHandler(this);
	/**
	 * Latest balance stats. The integral tile reads its score, and logout sets it back to null.
	 */
	AccountStats queryBalanceEntity;

	public UserMineView(Context context) {
		super(context);
		mLayoutInflater.inflate(R.layout.view_my_mine, this, true);
		findView();
	}

	public UserMineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mLayoutInflater.inflate(R.layout.view_my_mine, this, true);
		findView();
	}
    
	public void init(){
		if(hasInited){
			return;
		}
		ApiClient.requestQueryBalance(handler);
	}
	
	/**
	 * Clearing the flag before init guarantees a new balance request.
	 */
	public void refreshData(){
		hasInited = false;
		init();
	}

	/**
	 * Every layout that acts as a tile gets this view as its click listener. layout_show_coupons
	 * and layout_privilege are only looked up and get no listener.
	 */
	private void findView() {
		home_task_layout = (LinearLayout) findViewById(R.id.home_task_layout);
		red_packet_layout = (LinearLayout) findViewById(R.id.red_packet_layout);
		home_wallet_layout = (LinearLayout) findViewById(R.id.home_wallet_layout);
		home_integral_layout = (LinearLayout) findViewById(R.id.home_integral_layout);
		home_label_layout = (LinearLayout) findViewById(R.id.home_label_layout);
		home_myps_layout = (LinearLayout) findViewById(R.id.home_myps_layout);
		home_order_layout = (LinearLayout) findViewById(R.id.home_order_layout);
		home_help_layout = (LinearLayout) findViewById(R.id.home_help_layout);
		home_setting_layout = (LinearLayout) findViewById(R.id.home_setting_layout);
		home_collection_layout = (LinearLayout) findViewById(R.id.home_collection_layout);
		home_privilege_layout = (LinearLayout) findViewById(R.id.home_privilege_layout);
		home_coupons_layout = (LinearLayout) findViewById(R.id.home_coupons_layout);
		layout_show_coupons = (LinearLayout) findViewById(R.id.layout_show_coupons);
		home_adopted_layout = (LinearLayout) findViewById(R.id.home_adopted_layout);
		home_psOther_layout = (LinearLayout) findViewById(R.id.home_psOther_layout);
		layout_privilege = (LinearLayout) findViewById(R.id.layout_privilege);
		
		
		tv_packet_msg = (TextView) findViewById(R.id.tv_packet_msg);
		tv_wallet_msg = (TextView) findViewById(R.id.tv_wallet_msg);
		tv_integral_msg = (TextView) findViewById(R.id.tv_integral_msg);
		mCollectionRedPoint = (ImageView) findViewById(R.id.iv_collection_point);

		home_task_layout.setOnClickListener(this);
        home_privilege_layout.setOnClickListener(this);
		red_packet_layout.setOnClickListener(this);
		home_wallet_layout.setOnClickListener(this);
		home_integral_layout.setOnClickListener(this);
		home_collection_layout.setOnClickListener(this);
		home_label_layout.setOnClickListener(this);
		home_myps_layout.setOnClickListener(this);
		home_order_layout.setOnClickListener(this);
		home_help_layout.setOnClickListener(this);
		home_setting_layout.setOnClickListener(this);
		home_coupons_layout.setOnClickListener(this);
		home_adopted_layout.setOnClickListener(this);
		home_psOther_layout.setOnClickListener(this);
	}
	
	/**
	 * Clears the row first, so repeated calls replace the icons instead of adding to them. A null
	 * list leaves the row empty; three items give three icons.
	 */
	public void initPrivilegeView(List<PrivilegeItem> list) {
		layout_privilege.removeAllViews();
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				CircleImageView imageView = new CircleImageView(mContext);
				// Each icon is 23 dp square, converted to pixels, while setMargins takes raw
				// pixels, so the 6 on each side is in pixels.
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppConfig.dip2px(23.0f), AppConfig.dip2px(23.0f));
				params.setMargins(6, 0, 6, 0);
				imageView.setLayoutParams(params);
				AvatarLoader.loadWithDefault(list.get(i).imageUrl, imageView);
				layout_privilege.addView(imageView);
			}
		}
	}
	
	public void removePrivilegeView() {
		layout_privilege.removeAllViews();
	}

	/**
	 * Blanks the three figures and drops the stats, so the integral tile then opens without the
	 * score extra.
	 */
	public void loginOutClearData() {
		queryBalanceEntity = null;
		tv_packet_msg.setText("");
		tv_wallet_msg.setText("");
		tv_integral_msg.setText("");
	}
	
	/**
	 * The argument must not be null. Each value is turned into text and given its unit, so a
	 * wallet value of 5 shows as "5元".
	 */
	final void initDetail(AccountStats queryBalanceEntity){
		tv_packet_msg.setText(String.valueOf(queryBalanceEntity.getRedPrice())+"元");
		tv_wallet_msg.setText(String.valueOf(queryBalanceEntity.getWalletPrice())+"元");
		tv_integral_msg.setText(String.valueOf(queryBalanceEntity.getScore())+"积分");
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.home_task_layout: //任务列表
			// The cast requires this view's context to be an Activity; any other context throws
			// ClassCastException here.
			if(UserInfoUtil.checkAndLogin((Activity) mContext)){
				ActivityNavigator.start(mContext, UserTaskActivity.class);
			}
			break;
		case R.id.home_privilege_layout: //特权
			if(UserInfoUtil.checkAndLogin((Activity) mContext)){
				ActivityNavigator.start(mContext, UserPrivilegeActivity.class);
			}
			break;
		case R.id.red_packet_layout: //红包
			if(UserInfoUtil.checkAndLogin((Activity) mContext)){
				ActivityNavigator.start(mContext, UserRedPacketActivity.class);
			}
			break;
		case R.id.home_wallet_layout: //钱包
			if(UserInfoUtil.checkAndLogin((Activity) mContext)){
				ActivityNavigator.start(mContext, UserWalletActivity.class);
			}
			break;
		case R.id.home_integral_layout: //积分
			if(UserInfoUtil.checkAndLogin((Activity) mContext)){
				Intent integral = new Intent(mContext, UserIntegralActivity.class);
				// The score extra is added only after the balance stats have loaded.
				if(queryBalanceEntity != null){
					integral.putExtra("queryBalanceEntityScore", queryBalanceEntity.getScore());
				}
				ActivityNavigator.start(mContext, integral);	
			}
			break;
		case R.id.home_coupons_layout: //优惠券
			if(UserInfoUtil.checkAndLogin((Activity) mContext)){
				ActivityNavigator.start(mContext, UserCouponsActivity.class);
			}
			break;
		case R.id.home_collection_layout:
			if(UserInfoUtil.checkAndLogin((Activity) mContext)){
				ActivityNavigator.start(mContext, UserCollectionActivity.class);
			}
			break;
		case R.id.home_label_layout:
			if(UserInfoUtil.checkAndLogin((Activity) mContext)){
				Intent label = new Intent(mContext, DiscoverActivity.class);
				ActivityNavigator.start(mContext, label);
			}
			break;
		case R.id.home_myps_layout:
			if(UserInfoUtil.checkAndLogin((Activity) mContext)){
				ActivityNavigator.start(mContext, UserPricePsActivity.class);		
			}
			break;
		case R.id.home_psOther_layout:
			if(UserInfoUtil.checkAndLogin((Activity) mContext)){
				ActivityNavigator.start(mContext, UserPsActivity.class);	
			}
			break;
		case R.id.home_adopted_layout:
			if(UserInfoUtil.checkAndLogin((Activity) mContext)){
				ActivityNavigator.start(mContext, UserAdoptedActivity.class);
			}
			break;
		case R.id.home_order_layout: //我的订单
			if(UserInfoUtil.checkAndLogin((Activity) mContext)){
        		ActivityNavigator.start(mContext, UserOrderActivity.class);
			}
			break;
		// Help and settings open without the login check.
		case R.id.home_help_layout: //帮助
			ActivityNavigator.start(mContext, HelpActivity.class);
			break;
		case R.id.home_setting_layout:
			ActivityNavigator.start(mContext, SettingActivity.class);
			break;
		default:
			break;
		}
	}

	/**
	 * GONE, not INVISIBLE, so a hidden view also gives up its space in the layout.
	 */
	private void showVisiableView(View view, boolean isVisiable){
		view.setVisibility(isVisiable ? View.VISIBLE : View.GONE);
	}

	/**
	 * Picks the home_vip_p background when isVip is true and home_vip_n otherwise.
	 */
	private void setVipTag(boolean isVip){
		mIvVip.setBackgroundResource(isVip ? R.drawable.home_vip_p : R.drawable.home_vip_n);
	}

}
