/*
 * Handles taps on the banner by branching on the action type of the entry SinglelineBottomView
 * currently holds: it opens a product page, shows a URL in a web view, downloads an APK, opens a
 * user's home page or opens a product join page. After the switch the click is reported to the
 * server with the entry's id.
 */
package com.hh.loseface.content;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.activity.ProductDetailActivity;
import com.hh.loseface.activity.PsProductActivity;
import com.hh.loseface.activity.UserHomeActivity;
import com.hh.loseface.activity.WebViewActivity;
import app.net.ApiClient;
import util.ActivityNavigator;
import util.ApkDownloader;
import util.ToastUtils;

import java.io.IOException;

class BannerClickListener implements View.OnClickListener {
	/**outer class*/
	final SinglelineBottomView bannerView;

	BannerClickListener(SinglelineBottomView bannerView) {
		this.bannerView = bannerView;
	}

	@Override
	public void onClick(View view) {
		// Type 1 and any type not listed here reach the default branch, so only the click report
		// below runs for them.
		switch (bannerView.banObjectEntity.getActionType()) {
		case 0:// 作品详情 clickid 作品ID
			Intent intent = new Intent(view.getContext(), ProductDetailActivity.class);
			intent.putExtra("productId", bannerView.banObjectEntity.getClickId());
			ActivityNavigator.start(view.getContext(), intent);
			break;
		case 2:// 链接地址 clickurl URL地址
			Intent activitys = new Intent(view.getContext(),
					WebViewActivity.class);
			activitys.putExtra("jumpType", 2);
			activitys.putExtra("urlData", bannerView.banObjectEntity.getClickUrl());
			ActivityNavigator.start(view.getContext(), activitys);
			break;
		case 3:// clickurl 下载地址
			// The toast is shown before the download starts. An IOException is printed and the
			// user is then shown a failure toast.
			try {
				ToastUtils.showShort("开始下载");
				ApkDownloader.getInstance().downApk(bannerView.banObjectEntity.getClickUrl(),
						view.getContext());
			} catch (IOException e) {
				e.printStackTrace();
				ToastUtils.showShort("下载失败");
			}
			break;
		case 4:// clickid 用户ID
			Intent users = new Intent(view.getContext(), UserHomeActivity.class);
			// Cases 4 and 5 put the id as a String, while case 0 puts the value of getClickId()
			// unconverted.
			users.putExtra("discussUserId", String.valueOf(bannerView.banObjectEntity.getClickId()));
			ActivityNavigator.start(view.getContext(), users);
			break;
		case 5:// clickid 作品ID
			Intent products = new Intent(view.getContext(),
					PsProductActivity.class);
			products.putExtra("joinId",
					String.valueOf(bannerView.banObjectEntity.getClickId()));
			ActivityNavigator.start(view.getContext(), products);
			break;
		default:
			break;
		}

		// This runs after every branch, including the default one and a failed download, because
		// the catch above swallows the IOException.
		ApiClient.requestBannerClick(
				String.valueOf(bannerView.banObjectEntity.getId()));
	}
}
