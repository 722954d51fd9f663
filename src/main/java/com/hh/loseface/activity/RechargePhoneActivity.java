/*
 * Binds a phone number: the user requests an SMS code, a countdown starts on the code button, and
 * finish saves the code in AppSettings and the number in WalletPickupActivity.lastAccountEntity.
 * RechargePhoneHandler receives the code request's reply, CodeCountdownRunnable is posted for the
 * countdown, and SmsMsgReceiverListener is attached to the SmsReceiver set up in onCreate and
 * removed in onDestroy.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.hh.loseface.base.BaseActivity;
import com.rongc.shzp.R;

import app.net.ApiClient;
import util.AppSettings;
import util.SmsReceiver;
import util.StringUtils;
import util.ToastUtils;

/**
 * 绑定手机号
 */
public class RechargePhoneActivity extends BaseActivity implements View.OnClickListener {

    private EditText edit_phone;
    private String phoneNum;
    Button btn_get_code;
    EditText edit_code;
    private Button btn_finish;
    private String code;
    private String phone;
    /**
     * Set to true once a code has been requested.
     */
    Boolean pressSend = false;
    private Handler handler = new RechargePhoneHandler(this);
    private SmsReceiver msgReceiver;
    /**
     * Starting value for the countdown.
     */
    int SEND_MESSAGE_DELAY = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_phone);
        initTitleBar(R.string.recharge_phone, R.drawable.back_btn, 0, 0, 0);

        this.phoneNum = this.getIntent().getStringExtra("userPhone");
        this.btn_get_code = (Button) this.findViewById(R.id.btn_get_code);
        this.btn_finish = (Button) this.findViewById(R.id.btn_finish);
        this.edit_phone = (EditText) this.findViewById(R.id.edit_phone);
        this.edit_code = (EditText) this.findViewById(R.id.edit_code);

        this.btn_get_code.setOnClickListener(this);
        this.btn_finish.setOnClickListener(this);
        // Finish stays disabled and grey until a code has been requested.
        btn_finish.setEnabled(false);
        btn_finish.setBackgroundResource(R.drawable.pink_btn_grey);
        
        if (phoneNum != null) {
            edit_phone.setText(phoneNum);
        }
        
        msgReceiver = new SmsReceiver();
        msgReceiver.setOnMsgReceiverListener(this,
                new SmsMsgReceiverListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_get_code:

            phone = edit_phone.getText().toString();

            code = edit_code.getText().toString();

            // Both buttons validate the number with StringUtils.isCellphone before anything else;
            // a bad number leaves all state unchanged.
            if (!StringUtils.isCellphone(phone)) {

                ToastUtils.showShort("请输入正确的手机号码");

                return;
            }

            pressSend = true;

            // The code button is disabled before the countdown is posted, so a second tap cannot
            // start another countdown or request.
            btn_get_code.setEnabled(false);
            
            btn_get_code.setBackgroundResource(R.drawable.rose_btn_normal_grey);
            
            /* 倒计时 Begin */

            btn_get_code.postDelayed(new CodeCountdownRunnable(this), 200);

            /* 倒计时 End */

            /* 获取验证码 */
            ApiClient.getCode(handler, phone, "3");
            
            // Finish is enabled as soon as the request is sent, before any reply arrives.
            btn_finish.setEnabled(true);
            
            btn_finish.setBackgroundResource(R.drawable.rose_btn);
            
            break;
        case R.id.btn_finish:

            phone = edit_phone.getText().toString();

            code = edit_code.getText().toString();

            if (!StringUtils.isCellphone(phone)) {

                ToastUtils.showShort("请输入正确的手机号码");

                return;
            }
            
            if (StringUtils.isEmpty(code)) {

                ToastUtils.showShort("请输入验证码");

                return;
            }
            
            AppSettings.setMsgCode(code);
            
            // When the number equals the one already stored, only the code is saved; otherwise the
            // new number also replaces the stored one. The activity finishes in both cases.
            if (!StringUtils.isEmpty(WalletPickupActivity.lastAccountEntity.mobile) && WalletPickupActivity.lastAccountEntity.mobile.equals(phone)) {

                AppSettings.setMsgCode(code);
                this.finish();
                
                return;
            }
    
            WalletPickupActivity.lastAccountEntity.mobile = phone;
            AppSettings.setMsgCode(code);
            this.finish();

            break;

        default:
            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the receiver set up in onCreate.
        msgReceiver.removeReceiver();
    }
}
