/*
 * Builds and submits a new circle from a cover image, a name and a description. Picking an image
 * by camera or gallery shows a scaled preview, stores the file in circleSubmitEntity and starts
 * its upload; CircleCreateHandler receives the upload and create replies. On submit, when
 * hasUpload is set, submitOrderInfo sends the create request at once; otherwise isSubmitInfo
 * records that the create should follow the new upload.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.hh.loseface.AppConfig;
import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.widget.ListDialog;
import com.hh.loseface.widget.LoadingDialog;
import com.rongc.shzp.R;

import entity.CircleSubmitEntity;
import entity.UploadProductEntity;
import app.net.ApiClient;
import util.PhotoUtils;
import util.StringUtils;
import util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CircleCreateActivity extends BaseActivity implements OnClickListener {

	private View circle_cover_layout;

	private ImageView iv_circle_cover;

	private EditText edit_circle_name;
	private EditText edit_circle_introduce;
	private BitmapFactory.Options options;

	CircleSubmitEntity circleSubmitEntity = new CircleSubmitEntity();
	// 拍照得到的图片路径
	String takePhoto;

	UploadProductEntity uploadProductEntity;
	/**
	 * hasUpload is cleared on each new image so an older upload result is not reused, and
	 * isSubmitInfo marks a submit waiting on an upload.
	 */
	boolean hasUpload = false;
	boolean isSubmitInfo = false;

	private Handler handler = new CircleCreateHandler(this);
	LoadingDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_circle);
		initTitleBar(R.string.create_circle, R.drawable.back_btn, 0, 0, R.string.submit);
		circle_cover_layout = (View) findViewById(R.id.circle_cover_layout);

		iv_circle_cover = (ImageView) findViewById(R.id.iv_circle_cover);
		edit_circle_name = (EditText) findViewById(R.id.edit_circle_name);
		edit_circle_introduce = (EditText) findViewById(R.id.edit_circle_introduce);
		// The cover area keeps a 72:40 width-to-height ratio, so on a 720-pixel-wide screen it is
		// 720 by 400.
		circle_cover_layout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, AppConfig.mScreenWidth * 40 / 72));
		iv_circle_cover.setOnClickListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		String path = null;

		switch (requestCode) {
		// Code 1 reads the path from the returned URI; code 3 uses the returned URI when there is
		// one and otherwise falls back to takePhoto.
		case 1:
			if (data != null) {
				path = PhotoUtils.getUriPath(this, data.getData());
			}
			break;

		case 3:
			if (data != null && data.getData() != null) {
				Uri uri = data.getData();
				if (uri != null) {
					path = PhotoUtils.getUriPath(this, uri);
				} else {
					Bundle bundle = data.getExtras();
					Bitmap bit = (Bitmap) bundle.get("data");
					String url = MediaStore.Images.Media.insertImage(getContentResolver(), bit, null, null);
					// 转化
					uri = Uri.parse(url);

					path = PhotoUtils.getUriPath(this, uri);
				}
			} else {
				path = takePhoto;
			}
			break;

		default:
			break;
		}
		// Any other request code, a cancelled pick or a missing file leaves the path empty or
		// nonexistent, and nothing changes.
		if (!StringUtils.isEmpty(path) && new File(path).exists()) {
			options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, options);
			int width = AppConfig.mScreenWidth / 2;
			// This is evaluated left to right as ((W/2)*W)/2: for W=720 that is 360*720/2 =
			// 129600, which goes with width 360 to computeSampleSize.
			int height = AppConfig.mScreenWidth / 2 * AppConfig.mScreenWidth / 2;
			options.inSampleSize = PhotoUtils.computeSampleSize(options, width, height);
			options.inJustDecodeBounds = false;
			Bitmap bmp = BitmapFactory.decodeFile(path, options);
			iv_circle_cover.setImageBitmap(bmp);
			iv_circle_cover.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, AppConfig.mScreenWidth * 40 / 72));
			hasUpload = false;
			circleSubmitEntity.image = new File(path);
			ApiClient.uploadImageRUrl(handler, new File(path));
		}

	}

	@Override
	public void topRightClick(View v) {
		super.topRightClick(v);
		String circleName = edit_circle_name.getText().toString();
		String introduce = edit_circle_introduce.getText().toString();
		if (StringUtils.isEmpty(circleName)) {
			ToastUtils.showShort("亲，需给圈子赐名噢");
		} else if (StringUtils.isEmpty(introduce)) {
			ToastUtils.showShort("亲，圈子的CEO要负责填写圈子简介的");
		} else if (circleSubmitEntity.image == null || !circleSubmitEntity.image.exists()) {
			ToastUtils.showShort("亲，请上传一张圈子背景图吧");
		} else {
			circleSubmitEntity.name = circleName;
			circleSubmitEntity.depict = introduce;
			// If the current image has already been uploaded, the create request goes out now;
			// otherwise the image is uploaded again and the submit waits for it.
			if (hasUpload) {
				submitOrderInfo();
			} else {
				isSubmitInfo = true;
				progressDialog = new LoadingDialog(this);
				ApiClient.uploadImageRUrl(handler, circleSubmitEntity.image);
			}
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_circle_cover:// 圈子封面

			List<String> names = new ArrayList<String>();
			names.add("拍照");
			names.add("相册");
			ListDialog popSpinpup = ListDialog.show(this, names, "选择图片");
			popSpinpup.show();

			// The listener receives the row chosen in the two-item dialog, with the camera first
			// and the gallery second.
			popSpinpup.setonPopItemClickListener(new CircleCreatePopupListener(this));
			break;

		default:
			break;
		}

	}

	/**
	 * Needs uploadProductEntity to hold the latest upload response, whose URL and thumbnail it
	 * copies into the submit entity before the create request.
	 */
	final void submitOrderInfo() {
		circleSubmitEntity.logo = uploadProductEntity.url;
		circleSubmitEntity.thumbnail = uploadProductEntity.thumbnail;
		ApiClient.requestCircleCreate(handler, circleSubmitEntity);

	}
	@Override
	public void topLeftClick(View v) {
		super.topLeftClick(v);
		closeKeyboard(edit_circle_name);
	}
}
