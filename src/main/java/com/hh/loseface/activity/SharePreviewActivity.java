package com.hh.loseface.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.hh.loseface.AppConfig;
import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.widget.LoadingDialog;
import com.rongc.shzp.R;

import app.event.Events;
import de.greenrobot.event.EventBus;
import entity.ImageMessage;
import util.ActivityNavigator;
import util.AppConstants;
import util.LoginManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 分享预览: the edited picture ("share_image_path") with its description, labels and whether it
 * is public. A PS for a request (type "7") is handed in from here; any other picture goes on to
 * ShareContinueActivity, which publishes and shares it.
 */
public class SharePreviewActivity extends BaseActivity {

	ImageMessage imageMsgEntity;
	/** An ArrayList, since LabelItemClickListener passes it on as one. */
	List<String> choosedLabels = new ArrayList<String>();
	GridView label_gridView;
	TextView tv_addlabel_warn;
	private EditText edit_description;
	private LabelGridAdapter labelAdapter;
	private String photofile;
	boolean hasUploaded;
	LoadingDialog progressDialog;
	Handler handler = new SharePreviewHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_preview);
		initTitleBar(R.string.share_preview, R.drawable.back_btn, 0, 0, R.string.publish);
		EventBus.getDefault().register(this);
		photofile = getIntent().getStringExtra("share_image_path");
		imageMsgEntity = AppConfig.imageMsgEntity;
		imageMsgEntity.image = new File(photofile);

		imageLoader.displayImage("file://" + photofile, (ImageView) findViewById(R.id.iv_preview), getNormalOption());
		edit_description = (EditText) findViewById(R.id.edit_description);
		label_gridView = (GridView) findViewById(R.id.label_gridView);
		tv_addlabel_warn = (TextView) findViewById(R.id.tv_addlabel_warn);
		labelAdapter = new LabelGridAdapter(this);
		label_gridView.setAdapter(labelAdapter);
		CheckBox cb_publish = (CheckBox) findViewById(R.id.cb_publish);
		cb_publish.setChecked(imageMsgEntity.isPublsh);
		cb_publish.setOnCheckedChangeListener(new PublishCheckedListener(this));
	}

	@Override
	public void topRightClick(View v) {
		super.topRightClick(v);
		closeKeyboard(edit_description);
		imageMsgEntity.description = edit_description.getText().toString().trim();
		StringBuilder labels = new StringBuilder();
		for (String label : choosedLabels) {
			labels.append(labels.length() == 0 ? "" : ",").append(label);
		}
		imageMsgEntity.label = labels.toString();
		if (String.valueOf(AppConstants.ImageSource.psImage).equals(imageMsgEntity.type)) {
			// The PS goes up once the user is logged in; SharePreviewHandler closes the chain.
			LoginManager.getinstance().loginWithUi(this, new UploadLoginListener(this, handler));
		} else {
			Intent intent = new Intent(this, ShareContinueActivity.class);
			intent.putExtra("share_image_path", photofile);
			ActivityNavigator.start(this, intent);
		}
	}

	/** Labels picked in AddLabelActivity replace the shown ones. */
	public void onEventMainThread(Events.LabelChoosedEvent event) {
		choosedLabels.clear();
		choosedLabels.addAll(event.getChoosedLabels());
		labelAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
}
