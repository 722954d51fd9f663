package com.hh.loseface.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hh.loseface.AppConfig;
import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.widget.BusinessEmojiGridDialog;
import com.hh.loseface.widget.ShareContentView;
import com.hh.loseface.widget.ShareFeedbackDialog;
import com.hh.loseface.widget.TwoButtonDialog;
import com.rongc.shzp.R;

import app.net.ApiClient;
import entity.ImageMessage;
import util.AppManager;
import util.LoginManager;

import java.io.File;

/**
 * 发布与分享: publishes the picture ("share_image_path") with what SharePreviewActivity put in
 * AppConfig.imageMsgEntity, showing the upload, and offers the share targets meanwhile. Without a
 * login a dialog asks for one first.
 */
public class ShareContinueActivity extends BaseActivity implements View.OnClickListener {

	ImageMessage imageMsgEntity;
	String photofile;
	BitmapFactory.Options options = new BitmapFactory.Options();
	Bitmap shareBitmap;
	RelativeLayout.LayoutParams imageParams;
	ImageView iv_preview;
	ProgressBar upload_progressBar;
	private TextView tv_publish_state;
	private Button btn_publish;
	boolean hasUploaded;
	boolean hasPublish;
	TwoButtonDialog shareLoginDialog;
	ShareFeedbackDialog shareFeedbackDialog;
	BusinessEmojiGridDialog busnessEmojiGridDialog;
	Handler handler = new ShareContinueHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_continue);
		initTitleBar(R.string.share, R.drawable.back_btn, 0, 0, R.string.finish);
		photofile = getIntent().getStringExtra("share_image_path");
		imageMsgEntity = AppConfig.imageMsgEntity;
		iv_preview = (ImageView) findViewById(R.id.iv_preview);
		upload_progressBar = (ProgressBar) findViewById(R.id.upload_progressBar);
		tv_publish_state = (TextView) findViewById(R.id.tv_publish_state);
		btn_publish = (Button) findViewById(R.id.btn_publish);
		btn_publish.setOnClickListener(this);

		ShareContentView shareContentView = (ShareContentView) findViewById(R.id.shareContentView);
		shareContentView.init(new File(photofile), imageMsgEntity);
		shareContentView.setOnShareSuccessListener(new ShareContinueShareListener(this));

		shareLoginDialog = new TwoButtonDialog(this);
		shareLoginDialog.setOnCheckedListener(new ShareContinueLoginListener(this));
		shareLoginDialog.setOnDismissListener(new ShareContinueDismissListener(this));

		// Only the size is read here; ShareContinueHandler decodes the preview to fit it (3).
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(photofile, options);
		imageWidth = options.outWidth;
		imageHeight = options.outHeight;
		handler.sendEmptyMessage(3);
		publish();
	}

	/**
	 * Uploads the picture, or asks for a login first. ShareContinueHandler releases it once the
	 * upload is done.
	 */
	final void publish() {
		if (LoginManager.getinstance().hasLogin()) {
			showPublicState(false, true, "发布中", 0);
			ApiClient.uploadImage(handler, imageMsgEntity.resourceId, imageMsgEntity.label,
					imageMsgEntity.description, new File(photofile));
		} else {
			shareLoginDialog.show();
		}
	}

	/**
	 * The publish row: the retry button, the upload bar, a state text, and an icon beside the text
	 * (0 for none).
	 */
	final void showPublicState(boolean showRetry, boolean showProgress, String state, int iconRes) {
		btn_publish.setVisibility(showRetry ? View.VISIBLE : View.GONE);
		upload_progressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
		tv_publish_state.setText(state);
		tv_publish_state.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
	}

	@Override
	public void onClick(View v) {
		publish();
	}

	/** 完成 closes the whole editing chain. */
	@Override
	public void topRightClick(View v) {
		super.topRightClick(v);
		AppManager.getActivityManager().finishActivity(EditPhotoActivity.class);
		AppManager.getActivityManager().finishActivity(SharePreviewActivity.class);
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (shareBitmap != null && !shareBitmap.isRecycled()) {
			shareBitmap.recycle();
		}
	}
}
