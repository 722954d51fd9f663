package com.hh.loseface.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import com.hh.loseface.adapter.ShareIconAdapter;
import com.hh.loseface.base.BaseDialog;
import com.rongc.shzp.R;

import java.io.File;

import util.AppSettings;
import util.StringUtils;
import util.ToastUtils;

/**
 * Bottom sheet of share targets. A tap hands shareText, and shareImage when set, to that app and
 * closes the sheet.
 */
public class BaseShareDialog extends BaseDialog implements AdapterView.OnItemClickListener {

	/**
	 * Apps in ShareIconAdapter's order; 短信 (null) goes to the SMS composer instead.
	 */
	private static final String[] TARGET_PACKAGES = { "com.tencent.mm", "com.tencent.mobileqq",
			"com.tencent.mm", "com.sina.weibo", "com.qzone", null, "com.renren.mobile.android",
			"com.tencent.WBlog" };

	String shareText;
	File shareImage;

	public BaseShareDialog(Context context) {
		super(context, R.style.CustomDialog);
		View view = mLayoutInflater.inflate(R.layout.widget_dialog_share, null);
		GridView gridView = (GridView) view.findViewById(R.id.gv_share);
		gridView.setAdapter(new ShareIconAdapter(context));
		gridView.setOnItemClickListener(this);
		view.findViewById(R.id.tv_cancel).setOnClickListener(new DismissClickListener(this));
		setContentView(view);
		Window window = getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		window.setWindowAnimations(R.style.dialog_Animation);
	}

	/**
	 * Shares the link of one work.
	 */
	public void shareProduct(String productId) {
		shareText = productLink(productId);
		show();
	}

	/**
	 * The configured share text followed by the share page of the work, or of the app while the
	 * work has no id yet.
	 */
	static String productLink(String productId) {
		String link = AppSettings.getShareContent() + " " + AppSettings.getShareUrl();
		return StringUtils.isEmpty(productId) ? link : link + "?productId=" + productId;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		share(mContext, position, shareText, shareImage);
		dismiss();
	}

	/**
	 * Starts the target app with the text and the picture (if any). Returns false, after a toast,
	 * when the app is not installed.
	 */
	static boolean share(Context context, int target, String text, File image) {
		Intent intent;
		if (TARGET_PACKAGES[target] == null) {
			intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
			intent.putExtra("sms_body", text);
		} else {
			intent = new Intent(Intent.ACTION_SEND);
			intent.setPackage(TARGET_PACKAGES[target]);
			intent.putExtra(Intent.EXTRA_TEXT, text);
			if (image != null) {
				intent.setType("image/*");
				intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image));
			} else {
				intent.setType("text/plain");
			}
		}
		if (intent.resolveActivity(context.getPackageManager()) == null) {
			ToastUtils.showShort("未安装该应用，无法分享");
			return false;
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		return true;
	}
}
