package com.hh.loseface.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hh.loseface.AppConfig;
import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.widget.CircleDismissDialog;
import com.hh.loseface.widget.ListDialog;
import com.hh.loseface.widget.LoadingDialog;
import com.rongc.shzp.R;

import app.net.ApiClient;
import entity.CircleEntity;
import entity.CircleSubmitEntity;
import entity.UploadProductEntity;
import util.PhotoUtils;
import util.StringUtils;
import util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 编辑圈子: the owner changes the cover and the introduction of the circle passed as
 * "circleEntity", or dismisses the circle. The name is shown but stays as created.
 */
public class CircleEditActivity extends BaseActivity implements View.OnClickListener {

	private ImageView iv_circle_cover;
	private EditText edit_circle_introduce;

	CircleEntity circleEntity;
	CircleSubmitEntity circleSubmitEntity = new CircleSubmitEntity();
	// 拍照得到的图片路径
	String takePhoto;
	/** A new cover picked here; null keeps the current one. */
	private File coverFile;
	UploadProductEntity uploadProductEntity;
	boolean hasUpload = false;
	boolean isSubmitInfo = false;
	LoadingDialog progressDialog;
	Handler handler = new CircleEditHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_circle);
		initTitleBar(R.string.edit_circle, R.drawable.back_btn, 0, 0, R.string.submit);
		circleEntity = (CircleEntity) getIntent().getSerializableExtra("circleEntity");
		circleSubmitEntity.circleId = circleEntity.id;
		circleSubmitEntity.name = circleEntity.name;

		iv_circle_cover = (ImageView) findViewById(R.id.iv_circle_cover);
		EditText edit_circle_name = (EditText) findViewById(R.id.edit_circle_name);
		edit_circle_introduce = (EditText) findViewById(R.id.edit_circle_introduce);
		// The cover is 40/72 of the screen width tall, as on the create screen.
		findViewById(R.id.circle_cover_layout).setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, AppConfig.mScreenWidth * 40 / 72));
		edit_circle_name.setText(circleEntity.name);
		edit_circle_name.setEnabled(false);
		edit_circle_introduce.setText(circleEntity.depict);
		imageLoader.displayImage(circleEntity.logo, iv_circle_cover, getNormalOption());
		iv_circle_cover.setOnClickListener(this);
		findViewById(R.id.btn_dismiss_circle).setOnClickListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		String path = null;
		if (requestCode == 1 && data != null) {
			path = PhotoUtils.getUriPath(this, data.getData());
		} else if (requestCode == 3) {
			// The camera writes to takePhoto unless it hands back a Uri of its own.
			path = data != null && data.getData() != null ? PhotoUtils.getUriPath(this, data.getData()) : takePhoto;
		}
		if (StringUtils.isEmpty(path) || !new File(path).exists()) {
			return;
		}
		coverFile = new File(path);
		hasUpload = false;
		imageLoader.displayImage("file://" + path, iv_circle_cover, getNormalOption());
		// The upload starts at once; CircleEditHandler records its result.
		ApiClient.uploadImageRUrl(handler, coverFile);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_circle_cover:
				List<String> names = new ArrayList<String>();
				names.add("拍照");
				names.add("相册");
				ListDialog popSpinpup = ListDialog.show(this, names, "选择图片");
				popSpinpup.show();
				popSpinpup.setonPopItemClickListener(new CircleEditPopupListener(this));
				break;
			case R.id.btn_dismiss_circle:
				CircleDismissDialog dismissDialog = new CircleDismissDialog(this);
				dismissDialog.setOnCheckedListener(new CircleDismissCallback(this, dismissDialog));
				dismissDialog.show();
				break;
		}
	}

	@Override
	public void topRightClick(View v) {
		super.topRightClick(v);
		String introduce = edit_circle_introduce.getText().toString();
		if (StringUtils.isEmpty(introduce)) {
			ToastUtils.showShort("亲，圈子的CEO要负责填写圈子简介的");
			return;
		}
		circleSubmitEntity.depict = introduce;
		progressDialog = new LoadingDialog(this);
		// A new cover still uploading is sent again; the info follows from CircleEditHandler.
		if (coverFile != null && !hasUpload) {
			isSubmitInfo = true;
			ApiClient.uploadImageRUrl(handler, coverFile);
		} else {
			submitCircleInfo();
		}
	}

	/**
	 * Sends the introduction with the new cover when one was uploaded, else with the current one.
	 */
	final void submitCircleInfo() {
		if (hasUpload) {
			circleSubmitEntity.logo = uploadProductEntity.url;
			circleSubmitEntity.thumbnail = uploadProductEntity.thumbnail;
		} else {
			circleSubmitEntity.logo = circleEntity.logo;
			circleSubmitEntity.thumbnail = circleEntity.thumbnail;
		}
		ApiClient.requestCircleEdit(handler, circleSubmitEntity);
	}

	@Override
	public void topLeftClick(View v) {
		super.topLeftClick(v);
		closeKeyboard(edit_circle_introduce);
	}
}
