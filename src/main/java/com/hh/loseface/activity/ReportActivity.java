/*
 * Lets the user pick one reason from a single-choice list and report the product. The title bar's
 * submit button sends the picked reason's text and the product id through ApiClient.
 * ReportHandler, which holds this activity, shows the result and closes the screen on success.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.hh.loseface.base.BaseActivity;
import com.rongc.shzp.R;

import app.net.ApiClient;
import util.StringUtils;
import util.ToastUtils;

/**
 * 举报: shows the reported image ("url") and sends the picked reason for "productId". The reasons
 * are the ones the product detail menu offers; their text is what the server receives.
 */
public class ReportActivity extends BaseActivity {

	/**
	 * The adapter shows these in this order, so a checked list position indexes straight into the
	 * array. Reordering them changes what is sent for a row.
	 */
	private static final String[] REASONS = { "色情", "广告", "政治", "抄袭", "其他" };

	private ListView reasonListView;
	private String productId;
	Handler handler = new ReportHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_report);
		initTitleBar(R.string.report, R.drawable.back_btn, 0, 0, R.string.submit);
		productId = getIntent().getStringExtra("productId");
		String url = getIntent().getStringExtra("url");
		ImageView iv_report_image = (ImageView) findViewById(R.id.iv_report_image);
		if (!StringUtils.isEmpty(url)) {
			imageLoader.displayImage(url, iv_report_image, getNormalOption());
		}
		reasonListView = (ListView) findViewById(R.id.reasonListView);
		reasonListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		reasonListView.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_single_choice, REASONS));
	}

	@Override
	public void topRightClick(View v) {
		super.topRightClick(v);
		int position = reasonListView.getCheckedItemPosition();
		// When nothing is checked yet the position is INVALID_POSITION, which would be out of
		// range for REASONS, so the user is asked to choose first.
		if (position == ListView.INVALID_POSITION) {
			ToastUtils.showShort("请选择举报原因");
			return;
		}
		ApiClient.requestReportProduct(handler, productId, REASONS[position]);
	}
}
