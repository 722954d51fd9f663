package com.hh.loseface.activity;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.hh.loseface.base.BaseActivity;
import com.rongc.shzp.R;

import app.net.ApiClient;

/**
 * X秀商城: the shop page whose address comes with the client configuration (shopUrl), shown in a
 * web view where red packets can be spent.
 */
public class XXiuStoreActivity extends BaseActivity {

	WebView mWebView;
	Handler handler = new XXiuStoreHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_xxiu_store);
		initTitleBar(R.string.xxiu_store, R.drawable.back_btn, 0, 0, 0);
		mWebView = (WebView) findViewById(R.id.webView);
		WebSettings settings = mWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		mWebView.setWebViewClient(new WebViewClientImpl(this));
		// The reply (1001) carries the configuration with the shop address.
		ApiClient.requestStart(handler);
	}

	@Override
	public void onBackPressed() {
		if (mWebView.canGoBack()) {
			mWebView.goBack();
		} else {
			super.onBackPressed();
		}
	}
}
