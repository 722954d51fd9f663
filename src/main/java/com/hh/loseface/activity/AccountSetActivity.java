/*
 * Account settings screen: it loads the stored user profile, shows each field, and shows whether
 * mobile, QQ, WeChat and Weibo are linked. Each row opens an editor screen, a picker dialog or
 * another activity. Edits made elsewhere return as UserUpdateEvent on the EventBus. For signature,
 * nickname and career, the handler writes the value into the static userAccountEntity and sends
 * that entity to the server through ApiClient, with AccountSetHandler taking the reply.
 * Registration happens in onCreate and is undone in onDestroy, so events only arrive while this
 * screen exists.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.widget.DatePickerDialog;
import com.hh.loseface.widget.ListDialog;
import com.rongc.shzp.R;

import app.event.Events;
import app.net.ApiClient;

import entity.UserAccountEntity;

import util.ActivityNavigator;
import util.AppConstants;
import util.AppSettings;
import util.LoginManager;
import util.StringUtils;
import util.UserInfoUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AccountSetActivity extends BaseActivity implements View.OnClickListener {
	private View nickname_layout;
	private View portrait_layout;
	private ImageView iv_user;
	private TextView tv_nickname;
	private View layout_cover;
	private TextView tv_my_address;
	private View btn_logout;
	private View sex_layout;
	TextView tv_sex;

	private View introduce_layout;
	private TextView tv_introduce;

	private View birth_layout;
	TextView tv_birth;

	private View education_layout;
	TextView tv_education;

	private View job_layout;
	private TextView tv_job;

	private View qq_layout;
	private TextView tv_qq;

	private TextView tv_bindmobile;

	private TextView tv_bindqq;

	private TextView tv_bindweixin;

	private TextView tv_bindxinlang;

	private View change_pwd_layout;

	/**
	 * Static, so the current profile is reachable from other classes and outlives this activity;
	 * it is replaced in onCreate and after a head image update.
	 */
	public static UserAccountEntity userAccountEntity;
	/**
	 * Receives the server reply to the request made in updateUserInfo.
	 */
	private Handler handler = new AccountSetHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_set);
		initTitleBar(R.string.account_set, R.drawable.back_btn, 0, 0, 0);
		// Registered before the profile loads, so user update events are received for the whole
		// life of the screen.
		EventBus.getDefault().register(this);
		findView();
		setListener();
		userAccountEntity = UserInfoUtil.getUserInfo();
		initData(userAccountEntity);
	}

	private void findView() {
		portrait_layout = findViewById(R.id.portrait_layout);
		nickname_layout = findViewById(R.id.nickname_layout);
		sex_layout = findViewById(R.id.sex_layout);
		introduce_layout = findViewById(R.id.introduce_layout);
		birth_layout = findViewById(R.id.birth_layout);
		education_layout = findViewById(R.id.education_layout);
		job_layout = findViewById(R.id.job_layout);
		qq_layout = findViewById(R.id.qq_layout);

		layout_cover = findViewById(R.id.layout_cover);
		iv_user = (ImageView) findViewById(R.id.iv_user);
		tv_nickname = (TextView) findViewById(R.id.tv_nickname);
		tv_sex = (TextView) findViewById(R.id.tv_sex);
		tv_introduce = (TextView) findViewById(R.id.tv_introduce);
		tv_birth = (TextView) findViewById(R.id.tv_birth);
		tv_education = (TextView) findViewById(R.id.tv_education);
		tv_job = (TextView) findViewById(R.id.tv_job);
		tv_qq = (TextView) findViewById(R.id.tv_qq);
		tv_my_address = (TextView) findViewById(R.id.tv_my_address);
		tv_bindmobile = (TextView) findViewById(R.id.tv_bindmobile);
		tv_bindqq = (TextView) findViewById(R.id.tv_bindqq);
		tv_bindweixin = (TextView) findViewById(R.id.tv_bindweixin);
		tv_bindxinlang = (TextView) findViewById(R.id.tv_bindxinlang);

		btn_logout = findViewById(R.id.btn_logout);

		change_pwd_layout = findViewById(R.id.change_pwd_layout);
		// The password row is offered only for login type 0; any other login type hides it.
		if (AppSettings.getloginType() != 0) {
			change_pwd_layout.setVisibility(View.GONE);
		}
	}

	private void setListener() {
		portrait_layout.setOnClickListener(this);
		nickname_layout.setOnClickListener(this);
		sex_layout.setOnClickListener(this);
		introduce_layout.setOnClickListener(this);
		birth_layout.setOnClickListener(this);
		education_layout.setOnClickListener(this);
		job_layout.setOnClickListener(this);
		qq_layout.setOnClickListener(this);
		tv_my_address.setOnClickListener(this);
		btn_logout.setOnClickListener(this);
		change_pwd_layout.setOnClickListener(this);
		layout_cover.setOnClickListener(this);

		tv_bindmobile.setOnClickListener(this);
		tv_bindqq.setOnClickListener(this);
		tv_bindweixin.setOnClickListener(this);
		tv_bindxinlang.setOnClickListener(this);

	}

	final void initData(UserAccountEntity userAccountEntity) {
		// A null entity leaves every view at its layout default.
		if (userAccountEntity != null) {
			imageLoader.displayImage(userAccountEntity.headImageUrl, iv_user,
					getNormalOption());
			tv_nickname.setText(userAccountEntity.nickName);
			// Only 1 shows 男; any other value, including 0, shows 女.
			if (userAccountEntity.sex == 1) {
				tv_sex.setText("男");
			} else {
				tv_sex.setText("女");
			}

			// Empty text fields keep what the layout shows instead of being cleared.
			if (!StringUtils.isEmpty(userAccountEntity.signature)) {
				tv_introduce.setText(userAccountEntity.signature);
			}
			if (!StringUtils.isEmpty(userAccountEntity.birth)) {
				tv_birth.setText(userAccountEntity.birth);
			}
			if (!StringUtils.isEmpty(userAccountEntity.education)) {
				tv_education.setText(userAccountEntity.education);
			}
			if (!StringUtils.isEmpty(userAccountEntity.career)) {
				tv_job.setText(userAccountEntity.career);
			}
			if (!StringUtils.isEmpty(userAccountEntity.qq)) {
				tv_qq.setText(userAccountEntity.qq);
			}
			// Each account link shows (已关联) when its id is non-empty and (待关联) otherwise. For
			// example, a user with only a mobile number sees 手机号 (已关联) and QQ号 (待关联).
			String bindmobile = "";
			if (!StringUtils.isEmpty(userAccountEntity.mobile)) {
				bindmobile = "(已关联)";
			} else {
				bindmobile = "(待关联)";
			}
			tv_bindmobile.setText("手机号 " + bindmobile);

			String bindqq = "";
			if (!StringUtils.isEmpty(userAccountEntity.qqUserId)) {
				bindqq = "(已关联)";
			} else {
				bindqq = "(待关联)";
			}
			tv_bindqq.setText("QQ号 " + bindqq);

			String bindweixin = "";
			if (!StringUtils.isEmpty(userAccountEntity.weixinUserId)) {
				bindweixin = "(已关联)";
			} else {
				bindweixin = "(待关联)";
			}
			tv_bindweixin.setText("微信号 " + bindweixin);

			String bindweibo = "";
			if (!StringUtils.isEmpty(userAccountEntity.weiboUserId)) {
				bindweibo = "(已关联)";
			} else {
				bindweibo = "(待关联)";
			}
			tv_bindxinlang.setText("微博号 " + bindweibo);

		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			case R.id.portrait_layout :
				// The first flag tells the upload screen which picture to change: the portrait row
				// passes true, and the cover row passes false.
				UploadImageActivity.newInstance(AccountSetActivity.this, true, false);
				break;
			case R.id.nickname_layout :
				ActivityNavigator.start(AccountSetActivity.this,
						ChangeNickActivity.class);
				break;
			case R.id.sex_layout :
				List<String> listData = new ArrayList<String>();
				listData.add("男");
				listData.add("女");
				ListDialog listDialog = ListDialog.show(
						AccountSetActivity.this, listData, "选择性别");
				// The item listener is attached after the dialog is shown; SexPopItemListener gets
				// this activity to apply the choice.
				listDialog.show();
				listDialog.setonPopItemClickListener(new SexPopItemListener(this));
				break;

			case R.id.introduce_layout :
				ChangeSignatureActivity.newInstance(AccountSetActivity.this, false);
				break;

			case R.id.birth_layout :
				DatePickerDialog datePickerDialog = new DatePickerDialog(
						AccountSetActivity.this);
				// The picker opens at this fixed date, not at the user's stored birth date.
				String date = "1990-12-25";
				datePickerDialog.showDateDialog(AccountSetActivity.this, date, new BirthSelectListener(this));
				break;
			case R.id.education_layout :
				List<String> list = new ArrayList<String>();
				list.add("在读学生");
				list.add("高中毕业");
				list.add("大学毕业");
				list.add("学霸");
				list.add("社会大学");
				ListDialog listDialog_education = ListDialog.show(
						AccountSetActivity.this, list, "选择学历");
				listDialog_education.show();
				listDialog_education
						.setonPopItemClickListener(new EducationPopItemListener(this, list));
				break;
			case R.id.job_layout :
				ActivityNavigator.start(AccountSetActivity.this,
						CareerActivity.class);
				break;
			case R.id.layout_cover :
				UploadImageActivity.newInstance(AccountSetActivity.this, false,
						false);
				break;
			case R.id.change_pwd_layout :
				// 跳转到修改密码
				ActivityNavigator.start(AccountSetActivity.this,
						ChangePwdActivity.class);
				break;
			case R.id.tv_my_address :
				// The address list opens only when checkAndLogin reports a logged-in user, and in
				// plain mode rather than order-submission mode.
				if (UserInfoUtil.checkAndLogin(AccountSetActivity.this)) {
					AddressActivity.newInstance(AccountSetActivity.this, false);
				}

				break;
			case R.id.btn_logout :
				// Logging out stores an empty account with login false and type -1, then closes
				// this screen.
				LoginManager.getinstance().setLogin(false,
						new UserAccountEntity(), -1);
				finish();
				break;
			default :
				break;
		}

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	public void onEventMainThread(Events.UserUpdateEvent eventEntity) {
		String value = eventEntity.getResult();
		switch (eventEntity.getType()) {
			// Signature, nickname and career updates change the cached entity and send it to the
			// server. A head image update instead reloads the stored profile and only redisplays
			// the avatar.
			case AppConstants.UserInfoCode.userSignature :
				userAccountEntity.signature = value;
				updateUserInfo();
				break;
			case AppConstants.UserInfoCode.nickname :
				userAccountEntity.nickName = value;
				updateUserInfo();
				break;
			case AppConstants.UserInfoCode.career :
				userAccountEntity.career = value;
				updateUserInfo();
				break;
			case AppConstants.UserInfoCode.headimageurl :
				// Replacing the static entity here means later edits start from the stored
				// profile.
				userAccountEntity = UserInfoUtil.getUserInfo();
				imageLoader.displayImage(userAccountEntity.headImageUrl, iv_user,
						getNormalOption());
				break;
			default :
				break;
		}
	}

	final void updateUserInfo() {
		// Sends the whole cached entity, not only the changed field, with the two flags false and
		// true.
		ApiClient.requestUpdateUser(AccountSetActivity.this, handler,
				userAccountEntity, false, true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
}
