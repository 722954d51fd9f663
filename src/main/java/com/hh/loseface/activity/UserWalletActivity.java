/*
 * Shows the wallet balance and its log, with buttons to recharge or withdraw. The wallet is
 * requested through WalletHandler in onCreate and again in every onResume, so the balance updates
 * after returning from another screen. The buttons pass the current balance to the next activity
 * and do nothing until myWalletEntity is set.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hh.loseface.adapter.WalletLogAdapter;
import app.net.ApiClient;
import com.hh.loseface.base.BaseActivity;
import entity.WalletLog;
import entity.WalletSummary;
import util.ActivityNavigator;
import util.BannerManager;
import com.rongc.shzp.R;

import java.util.ArrayList;
import java.util.List;

public class UserWalletActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_recharge;
    private TextView tv_withdraw;
    TextView tv_balance;
    private ListView wallet_listview;
    WalletLogAdapter adapter;
    List<WalletLog> walletLogList;
    /**
     * Stays null in this file; while it is null both buttons ignore taps.
     */
    WalletSummary myWalletEntity;

    Handler handler = new WalletHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_wallet);
        initTitleBar(R.string.home_wallet, R.drawable.back_btn, 0, 0, R.string.rule);
        initView();
        initData();
    }

    private void initView() {
        tv_balance = (TextView) findViewById(R.id.tv_balance);
        tv_recharge = (TextView) findViewById(R.id.tv_recharge);
        tv_withdraw = (TextView) findViewById(R.id.tv_withdraw);
        wallet_listview = (ListView) findViewById(R.id.wallet_listview);

        tv_recharge.setOnClickListener(this);
        tv_withdraw.setOnClickListener(this);
    }

    private void initData() {
        // The adapter keeps this list, so its data must be refilled in place.
        walletLogList = new ArrayList<WalletLog>();
        adapter = new WalletLogAdapter(UserWalletActivity.this, walletLogList);
        wallet_listview.setAdapter(adapter);
        ApiClient.requestMyWallet(handler);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also fires right after onCreate, so on first start the wallet is requested twice.
        ApiClient.requestMyWallet(handler);
    }

    @Override
    public void topRightClick(View v) {
        super.topRightClick(v);
        BannerManager.getInstance().skipToHelp(UserWalletActivity.this, "help5");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_recharge:
                if (null != myWalletEntity) {
                    Intent intent = new Intent(UserWalletActivity.this, WalletRechargeActivity.class);
                    // WalletPickupActivity reads this "walletPrice" extra with getStringExtra.
                    intent.putExtra("walletPrice", myWalletEntity.getWalletPrice());
                    ActivityNavigator.start(UserWalletActivity.this, intent);
                }
                break;
            case R.id.tv_withdraw:
                if (null != myWalletEntity) {
                    Intent intent1 = new Intent(UserWalletActivity.this, WalletPickupActivity.class);
                    intent1.putExtra("walletPrice", myWalletEntity.getWalletPrice());
                    ActivityNavigator.start(UserWalletActivity.this, intent1);
                }
                break;
        }
    }

}
