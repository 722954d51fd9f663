/*
 * Withdrawal form. The user picks an Alipay or phone account, enters an amount and confirms.
 * onCreate reads the balance from the intent, shows it as the hint and requests the last used
 * account. refresh, run in every onResume, shows either the saved account or a prompt to add one,
 * based on the static lastAccountEntity. Tapping either opens the matching edit screen. Confirm
 * checks the choice, the amount and the balance, then writes price and payType into
 * lastAccountEntity and sends requestPickup, guarded by isPickingUp.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.net.ApiClient;
import com.hh.loseface.base.BaseActivity;
import entity.WithdrawInfo;
import util.ActivityNavigator;
import util.AppSettings;
import util.StringUtils;
import util.ToastUtils;
import com.rongc.shzp.R;

public class WalletPickupActivity extends BaseActivity implements View.OnClickListener {

    private View ali_pay_layout;
    private Button btn_confirm;
    private View phone_pay_layout;
    private TextView tv_phone_num;
    private TextView tv_ali_num;
    private EditText edit_num;
    private CheckBox checkBox_ali_icon;
    private CheckBox checkBox_ali;
    private CheckBox checkBox_phone_icon;
    private CheckBox checkBox_phone;
    private TextView tv_no_phone;
    private TextView tv_no_ali;
    /**
     * String from the "walletPrice" extra; parsed only when confirm is pressed.
     */
    private String walletPrice;
    /**
     * Set true once a pickup request is sent; while it stays true every later confirm stops with
     * the account prompt instead of sending again.
     */
    boolean isPickingUp = false;
    /**
     * Static, so it outlives this instance until onDestroy sets it to null; refresh and confirm
     * both handle null.
     */
    public static WithdrawInfo lastAccountEntity = new WithdrawInfo();//最后一条数据

    private Handler handler = new WalletPickupHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_pickup);
        initTitleBar(R.string.pick_up, R.drawable.back_btn, 0, 0, 0);
        walletPrice = getIntent().getStringExtra("walletPrice");
        findView();
        setClickListener();
        edit_num.setHint("当前钱包余额" + walletPrice + "元");
        // The response arrives through the handler, after onResume has already run refresh once.
        ApiClient.requestLastAccount(handler);
    }

    private void findView() {
        btn_confirm = (Button) findViewById(R.id.btn_confirm);

        checkBox_ali_icon = (CheckBox) findViewById(R.id.checkBox_ali_icon);
        checkBox_ali = (CheckBox) findViewById(R.id.checkBox_ali);
        ali_pay_layout = findViewById(R.id.ali_pay_layout);

        checkBox_phone_icon = (CheckBox) findViewById(R.id.checkBox_phone_icon);
        checkBox_phone = (CheckBox) findViewById(R.id.checkBox_phone);
        phone_pay_layout = findViewById(R.id.phone_pay_layout);

        edit_num = (EditText) findViewById(R.id.edit_num);
        tv_phone_num = (TextView) findViewById(R.id.tv_phone_num);
        tv_ali_num = (TextView) findViewById(R.id.tv_ali_num);
        tv_no_phone = (TextView) findViewById(R.id.tv_no_phone);
        tv_no_ali = (TextView) findViewById(R.id.tv_no_ali);
    }

    private void setClickListener() {
        btn_confirm.setOnClickListener(this);
        ali_pay_layout.setOnClickListener(this);
        phone_pay_layout.setOnClickListener(this);
        tv_no_phone.setOnClickListener(this);
        tv_no_ali.setOnClickListener(this);
        checkBox_ali.setOnClickListener(this);
        checkBox_phone.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    final void refresh() {
        // When the entity is null, the views keep their layout defaults.
        if (lastAccountEntity != null) {

            // Each method shows either its account row or its add prompt, never both.
            if (!StringUtils.isEmpty(lastAccountEntity.mobile)) {
                phone_pay_layout.setVisibility(View.VISIBLE);
                tv_no_phone.setVisibility(View.GONE);
                tv_phone_num.setText(lastAccountEntity.mobile);
            } else {
                phone_pay_layout.setVisibility(View.GONE);
                tv_no_phone.setVisibility(View.VISIBLE);

            }

            if (!StringUtils.isEmpty(lastAccountEntity.aliAccount)) {
                ali_pay_layout.setVisibility(View.VISIBLE);
                tv_no_ali.setVisibility(View.GONE);
                tv_ali_num.setText(lastAccountEntity.aliAccount);
            } else {
                ali_pay_layout.setVisibility(View.GONE);
                tv_no_ali.setVisibility(View.VISIBLE);

            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The prompt and the row both open the edit screen; coming back triggers onResume and
            // so refresh.
            case R.id.tv_no_ali://去填充
            case R.id.ali_pay_layout://去选择
                ActivityNavigator.start(WalletPickupActivity.this, RechargeAliActivity.class);
                break;

            case R.id.tv_no_phone://去填充
            case R.id.phone_pay_layout://去选择
                ActivityNavigator.start(WalletPickupActivity.this, RechargePhoneActivity.class);
                break;
            case R.id.checkBox_ali:
                // clicked keeps the two choices exclusive and mirrors them on the icon boxes.
                // Example: checking Alipay calls clicked(true, false) and clears phone; unchecking
                // it calls clicked(false, false) and clears all four.
                clicked(checkBox_ali.isChecked(), false);
                break;
            case R.id.checkBox_phone:
                clicked(false, checkBox_phone.isChecked());
                break;
            case R.id.btn_confirm:
                // Checks run in order: a method is chosen, an amount is entered, the balance is at
                // least 10, and the amount parses.
                if (!checkBox_ali.isChecked() && !checkBox_phone.isChecked()) {
                    ToastUtils.showShort("请选择一种提现方式");
                    return;
                }
                if (StringUtils.isEmpty(edit_num.getText().toString())) {
                    ToastUtils.showShort("请输入提现金额");
                    return;
                }
                try {
                    // Any parse failure, including a null walletPrice or a non-numeric amount,
                    // ends in the catch with a prompt.
                    float num = Float.parseFloat(walletPrice);
                    // Example: walletPrice "9.5" is rejected here before the amount is read. The
                    // 10 minimum on the amount applies only to phone; Alipay accepts any number
                    // that parses.
                    if (num < 10) {
                        ToastUtils.showShort("亲，钱包余额大于10元方可提现");
                        return;
                    }
                    float pic_up = Float.parseFloat(edit_num.getText().toString().trim());
                    if (checkBox_phone.isChecked() && pic_up < 10) {
                        ToastUtils.showShort("提现金额不能少于10元");
                        return;
                    }

                } catch (Exception e) {
                    ToastUtils.showShort("请输入正确的提现金额");
                    return;
                }

                if (lastAccountEntity == null) {
                    lastAccountEntity = new WithdrawInfo();
                }
                // Stores the untrimmed text, while the check above parsed the trimmed value.
                lastAccountEntity.price = edit_num.getText().toString();
                if (checkBox_ali.isChecked()) {
                    // payType is 2 for Alipay and 6 for phone. It is written before the account
                    // check, so it changes even when the method returns early.
                    lastAccountEntity.payType = 2;
                    if (isPickingUp || StringUtils.isEmpty(lastAccountEntity.aliAccount)) {
                        ToastUtils.showShort("请先填写支付宝账号");
                        return;
                    }
                    isPickingUp = true;
                    AppSettings.setOrderPayType(2);
                    ApiClient.requestPickup(handler, lastAccountEntity);

                } else if (checkBox_phone.isChecked()) {
                    lastAccountEntity.payType = 6;
                    if (isPickingUp || StringUtils.isEmpty(lastAccountEntity.mobile)) {
                        ToastUtils.showShort("请先填写手机号码");
                        return;
                    }
                    isPickingUp = true;
                    AppSettings.setOrderPayType(6);
                    ApiClient.requestPickup(handler, lastAccountEntity);
                }

                break;
        }
    }

    /**
     * The first flag wins when both are true; with both false all four boxes are cleared.
     */
    private void clicked(boolean isChecked, boolean isCheckedPhone) {
        if (isChecked) {
            checkBox_ali_icon.setChecked(true);
            checkBox_ali.setChecked(true);
            checkBox_phone_icon.setChecked(false);
            checkBox_phone.setChecked(false);
        } else if (isCheckedPhone) {
            checkBox_ali_icon.setChecked(false);
            checkBox_ali.setChecked(false);
            checkBox_phone_icon.setChecked(true);
            checkBox_phone.setChecked(true);
        } else {
            checkBox_ali_icon.setChecked(false);
            checkBox_ali.setChecked(false);
            checkBox_phone_icon.setChecked(false);
            checkBox_phone.setChecked(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the shared static here means the next instance starts from null until its own
        // request returns.
        lastAccountEntity = null;
    }

}
