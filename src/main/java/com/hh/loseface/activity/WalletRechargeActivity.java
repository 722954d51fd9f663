/*
 * Screen for topping up the wallet. The user picks the ali or wx option, types an amount and
 * confirms, which sends a recharge request with pay type 2 or 1 and shows a loading dialog. The
 * request reply goes to WalletRechargeHandler. The final payment outcome arrives as an
 * OrderStateEvent through EventBus, which closes the dialog and, on success, closes the screen.
 * The chosen pay type is saved in AppSettings and preselects that option on the next visit.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import app.event.Events.OrderStateEvent;
import app.net.ApiClient;
import com.hh.loseface.base.BaseActivity;
import entity.PaymentOrder;
import util.AppConstants;
import util.AppSettings;
import util.StringUtils;
import util.ToastUtils;
import com.hh.loseface.widget.LoadingDialog;
import com.rongc.shzp.R;

import de.greenrobot.event.EventBus;

public class WalletRechargeActivity extends BaseActivity implements View.OnClickListener {
  private Button btn_confirm;
  private View ali_pay_layout;
  private View wx_pay_layout;

  private CheckBox checkBox_ali;
  private CheckBox checkBox_wx;
  private CheckBox checkBox_ali_icon;
  private CheckBox checkBox_wx_icon;
  private EditText edit_num;

  /**
   * Receives the reply to each requestgetRecharge call made by this screen.
   */
  private Handler handler = new WalletRechargeHandler(this);

  /**
   * The caller's balance as text, used only in the amount hint; if the extra is absent, string
   * concatenation puts "null" in the hint.
   */
  private String walletPrice;

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_wallet_recharge);

    // 初始化title
    initTitleBar(R.string.recharge, R.drawable.back_btn, 0, 0, 0);
    walletPrice = getIntent().getStringExtra("walletPrice");

    btn_confirm = (Button) findViewById(R.id.btn_confirm);
    checkBox_wx_icon = (CheckBox) findViewById(R.id.checkBox_wx_icon);
    checkBox_ali_icon = (CheckBox) findViewById(R.id.checkBox_ali_icon);
    checkBox_ali = (CheckBox) findViewById(R.id.checkBox_ali);
    checkBox_wx = (CheckBox) findViewById(R.id.checkBox_wx);
    ali_pay_layout = findViewById(R.id.ali_pay_layout);
    wx_pay_layout = findViewById(R.id.wx_pay_layout);
    edit_num = (EditText) findViewById(R.id.edit_num);

    btn_confirm.setOnClickListener(this);
    ali_pay_layout.setOnClickListener(this);
    wx_pay_layout.setOnClickListener(this);

    // Registered here and unregistered in onDestroy, so payment outcome events reach
    // onEventMainThread only while this screen exists.
    EventBus.getDefault().register(this);

    // Preselects the option saved by the last confirm, 2 for ali and 1 for wx; any other value
    // leaves both unchecked. Because clicked toggles, this depends on both boxes starting
    // unchecked.
    if (AppSettings.getOrderPayType() == 2) {
      clicked(true, false);
    } else if (AppSettings.getOrderPayType() == 1) {
      clicked(false, true);
    }

    edit_num.setHint("当前钱包余额" + walletPrice + "元");
  }

  /**
   * EventBus calls this on the main thread for each OrderStateEvent. The dialog is dismissed for
   * every outcome, only success together with isSuccess closes the screen, and progress changes
   * nothing.
   */
  public void onEventMainThread(OrderStateEvent event) {
    boolean isSuccess = event.isSuccess();
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
    AppConstants.PayResult state = event.getState();
    if (isSuccess && state == AppConstants.PayResult.success) {
      ToastUtils.showShort("充值成功");
      finish();
    } else if (state == AppConstants.PayResult.fail) {
      ToastUtils.showShort("充值失败");
    } else if (state == AppConstants.PayResult.cancel) {
      ToastUtils.showShort("用户取消充值");
    } else if (state == AppConstants.PayResult.progress) {
    }
  }

  public void onResume() {
    super.onResume();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.wx_pay_layout:
        clicked(false, true);
        break;
      case R.id.ali_pay_layout:
        clicked(true, false);
        break;
      case R.id.btn_confirm:
        // Requires a chosen option and non-empty amount text; the amount is sent exactly as typed,
        // with no numeric check here.
        if (checkBox_ali.isChecked() || checkBox_wx.isChecked()) {
          if (StringUtils.isEmpty(edit_num.getText().toString())) {
            ToastUtils.showShort("请输入充值金额");
            return;
          }
          String amount = edit_num.getText().toString();
          if (checkBox_ali.isChecked()) {
            // The pay type is saved before the request, so the next visit preselects it even if
            // the payment fails.
            AppSettings.setOrderPayType(2);
            ApiClient.requestgetRecharge(handler, 2, amount);
            progressDialog = new LoadingDialog(this, true);
          } else if (checkBox_wx.isChecked()) {
            AppSettings.setOrderPayType(1);
            ApiClient.requestgetRecharge(handler, 1, amount);
            progressDialog = new LoadingDialog(this, true);
          }
        } else {
          ToastUtils.showShort("请选择一种支付方式");
        }
        break;
    }
  }

  /**
   * Keeps the two options mutually exclusive: tapping one flips it and its icon box together and
   * clears the other, so tapping the chosen option again leaves neither selected. The icon box
   * takes the new state before the main box flips, which keeps the pair equal.
   */
  private void clicked(boolean isAli, boolean isWx) {
    if (isAli) {
      checkBox_ali_icon.setChecked(!checkBox_ali.isChecked());
      checkBox_ali.setChecked(!checkBox_ali.isChecked());
      checkBox_wx_icon.setChecked(false);
      checkBox_wx.setChecked(false);
    } else if (isWx) {
      checkBox_ali_icon.setChecked(false);
      checkBox_ali.setChecked(false);
      checkBox_wx_icon.setChecked(!checkBox_wx.isChecked());
      checkBox_wx.setChecked(!checkBox_wx.isChecked());
    }
  }

  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  PaymentOrder productPayEntity;
  /**
   * Created on each confirm and dismissed when an outcome event arrives. It is null until the
   * first confirm, which is why onEventMainThread checks it first.
   */
  LoadingDialog progressDialog;

}
