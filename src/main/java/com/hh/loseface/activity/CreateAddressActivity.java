/*
 * Lets the user create a new shipping address or edit an existing one. Callers open the screen
 * through one of two newInstance overloads: the create form passes only the mode flag and a list
 * size, while the edit form passes every existing field. onCreate reads the mode, titles the bar
 * to match, and in edit mode fills the three inputs from the extras. The save button checks the
 * inputs and only then sends them through ApiClient.addAddress. The result goes to a
 * CreateAddressCallback that holds this activity.
 */
package com.hh.loseface.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import annotation.ClickIds;
import annotation.ViewId;
import app.event.EventPoster;
import inject.ViewInjector;
import app.net.ApiClient;
import util.ActivityNavigator;
import util.AppConstants;
import util.StringUtils;
import util.ToastUtils;
import util.UserInfoUtil;

import com.hh.loseface.base.BaseActivity;
import com.rongc.shzp.R;

public class CreateAddressActivity extends BaseActivity {

	@ViewId(R.id.et_name)
	private EditText mEtName;
	@ViewId(R.id.et_phone)
	private EditText mEtPhone;

	@ViewId(R.id.et_address)
	EditText mEtAddress;
	
	boolean isEdit;
	boolean isDefault;
	String name;
	String address;
	String phone;
	/**
	 * Starts empty, so a create-mode request sends an empty id. Edit mode overwrites it with the
	 * id extra.
	 */
	private String id = "";
	int listSize = 0;
	/**
	 * Intent extra keys written by newInstance and read back in onCreate and initView, so both
	 * sides must use the same constants.
	 */
	private static final String TYPE = "type";
	private static final String NAME = "name";
	private static final String ADDRESS = "address";
	private static final String PHONE = "phone";
	private static final String ID = "id";
	private static final String DEFAULT = "default";
	private static final String LISTSIZE = "list_size";

	/**
	 * Create mode sends no name, address, phone or id extras. initView then takes its else branch
	 * and reads listSize, which falls back to 0 if the extra is absent.
	 */
	public static void newInstance(Context context, boolean isEdit,int listSize) {
		Intent intent = new Intent(context, CreateAddressActivity.class);
		intent.putExtra(TYPE, isEdit);
		intent.putExtra(LISTSIZE, listSize);
		ActivityNavigator.start(context, intent);
	}

	/**
	 * Edit mode carries the stored address so initView can pre-fill the inputs and the save
	 * request can send the existing id.
	 */
	public static void newInstance(Context context, String id, String name,
			String address, String phone, boolean isEdit, boolean isDefault) {
		Intent intent = new Intent(context, CreateAddressActivity.class);
		intent.putExtra(TYPE, isEdit);
		intent.putExtra(ID, id);
		intent.putExtra(NAME, name);
		intent.putExtra(ADDRESS, address);
		intent.putExtra(PHONE, phone);
		intent.putExtra(DEFAULT, isDefault);
		ActivityNavigator.start(context, intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_address);
		ViewInjector.inject(this);
		// A missing extra defaults to false, so an intent built without the flag opens in create
		// mode.
		isEdit=getIntent().getBooleanExtra(TYPE, false);
		initTitleBar(isEdit ? R.string.edit_address : R.string.create_address,
				R.drawable.back_btn, 0, 0, 0);
		initView();
	}

	private void initView() {
		if (isEdit) {
			name = getIntent().getStringExtra(NAME);
			address = getIntent().getStringExtra(ADDRESS);
			phone = getIntent().getStringExtra(PHONE);
			id = getIntent().getStringExtra(ID);
			isDefault= getIntent().getBooleanExtra(DEFAULT, false);
			mEtAddress.setText(address);
			mEtName.setText(name);
			mEtPhone.setText(phone);
		}else{
			listSize =getIntent().getIntExtra(LISTSIZE, 0);
		}
	}

	@ClickIds(R.id.btn_save)
	private void OnClickEvent(View v) {
		switch (v.getId()) {
		case R.id.btn_save:
			name = mEtName.getText().toString();
			phone = mEtPhone.getText().toString();
			address = mEtAddress.getText().toString();
			// Checks run in order and only the first failure shows a toast. For example, an empty
			// name with a malformed phone reports only the name. A request is sent only when all
			// four checks pass.
			if (StringUtils.isEmpty(name)) {
				ToastUtils.show("请填写收货人姓名");
			} else if (StringUtils.isEmpty(phone)) {
				ToastUtils.show("请填写收货人电话号码");
			} else if (!StringUtils.isCellphone(phone)) {
				ToastUtils.show("电话号码格式有误");
			} else if (StringUtils.isEmpty(address)) {
				ToastUtils.show("请填写收货人地址");
			} else {
				addAddress();
			}
			break;
		}
	}

	private void addAddress() {
		// The callback is given this activity so the server result can be handled against it.
		ApiClient.addAddress(this, name, address, phone, "", "", id, isEdit, new CreateAddressCallback(this));
	}
	
	/**
	 * Writes four user-info entries, then posts the refreshDefaultAddress code so any screen
	 * listening for it reloads the default address. The postcode is stored exactly as passed.
	 */
	final void saveSPDefault(String name, String receiveAddress, String phone, String postcode){
		UserInfoUtil.saveStringUserInfo("name", name);
		UserInfoUtil.saveStringUserInfo("reAddress", receiveAddress);
		UserInfoUtil.saveStringUserInfo("rePhone", phone);
		UserInfoUtil.saveStringUserInfo("rePostCode", postcode);
		EventPoster.postCommonRefresh(AppConstants.RefreshCode.refreshDefaultAddress);
	}
	
	@Override
	public void topLeftClick(View v) {
		super.topLeftClick(v);
		// Runs the base back handling first, then hides the keyboard from the address input.
		closeKeyboard(mEtAddress);
	}
}
