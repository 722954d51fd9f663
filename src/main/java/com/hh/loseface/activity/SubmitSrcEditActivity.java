package com.hh.loseface.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.hh.loseface.AppConfig;
import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.widget.LoadingDialog;
import com.rongc.shzp.R;

import app.net.ApiClient;
import entity.ImageMessage;
import util.ToastUtils;

import java.io.File;

/**
 * 提交P图: the picture just uploaded for a request ("imageUrl", request "joinId") with a line of
 * description, handed in as a PS of that request. Without "submit_product" the picture is only
 * shown.
 */
public class SubmitSrcEditActivity extends BaseActivity {

	private String imageUrl;
	private String joinId;
	private EditText edit_description;
	LoadingDialog progressDialog;
	Handler handler = new SubmitSrcEditHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_submit_src_edit);
		boolean submitProduct = getIntent().getBooleanExtra("submit_product", false);
		initTitleBar(R.string.submit_ps, R.drawable.back_btn, 0, 0, submitProduct ? R.string.submit : 0);
		imageUrl = getIntent().getStringExtra("imageUrl");
		joinId = getIntent().getStringExtra("joinId");
		edit_description = (EditText) findViewById(R.id.edit_description);
		edit_description.setVisibility(submitProduct ? View.VISIBLE : View.GONE);
		imageLoader.displayImage(imageUrl, (ImageView) findViewById(R.id.iv_image), getNormalOption());
	}

	@Override
	public void topRightClick(View v) {
		super.topRightClick(v);
		// The shown picture is the uploaded one, read back from the image loader's disk cache.
		File image = imageLoader.getDiskCache().get(imageUrl);
		if (image == null || !image.exists()) {
			ToastUtils.showShort("图片还在加载，请稍候");
			return;
		}
		ImageMessage msg = new ImageMessage();
		msg.image = image;
		msg.description = edit_description.getText().toString().trim();
		msg.joinId = joinId;
		// The request's source product, recorded when the PS was started.
		msg.productId = AppConfig.imageMsgEntity.productId;
		progressDialog = new LoadingDialog(this, true);
		ApiClient.uploadPsImage(handler, msg);
	}

	@Override
	public void topLeftClick(View v) {
		super.topLeftClick(v);
		closeKeyboard(edit_description);
	}
}
