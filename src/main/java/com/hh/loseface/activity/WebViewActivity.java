/*
 * Shows either a web address or an inline HTML string in a WebView, chosen by the jumpType extra,
 * and titles the page from the title extra. For an address, a share button opens a dialog for that
 * address. Back moves through the page history but stops at the starting address, and download
 * links are handed to another app through a view intent.
 */
package com.hh.loseface.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.hh.loseface.base.BaseActivity;
import util.ActivityNavigator;
import util.StringUtils;
import com.hh.loseface.widget.ShareUrlDialog;
import com.rongc.shzp.R;

public class WebViewActivity extends BaseActivity implements View.OnClickListener {

  private WebView mWebView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_webview);

    // 初始化title
    initTitleBar(0, R.drawable.close_web, 0, 0, R.string.share);

    // jumpType is -1 when the extra is absent, and then nothing is loaded.
    jumpType = getIntent().getIntExtra("jumpType", -1);
    urlData = getIntent().getStringExtra("urlData");
    title = getIntent().getStringExtra("title");

    mWebView = (WebView) findViewById(R.id.webView);
    initWebView();
    if (jumpType == 2) {
      if (!StringUtils.isEmpty(urlData)) {
        tv_right.setVisibility(View.VISIBLE);
        mWebView.loadUrl(urlData);
      } else {
        // Without an address there is nothing to share, so the share button is hidden.
        tv_right.setVisibility(View.GONE);
      }

    } else if (jumpType == 1) {
      if (!StringUtils.isEmpty(urlData)) {
        // For jumpType 1, urlData holds HTML text rather than an address.
        mWebView.loadDataWithBaseURL("", urlData, "text/html", "UTF-8", "");
      }
    }

    if (!StringUtils.isEmpty(title)) {
      tv_title.setText(title);
    } else {
      tv_title.setText("活动信息");
    }
  }

  /**
   * Pages get JavaScript and DOM storage, skip the cache on every load, fit their wide viewport to
   * the screen and open no extra windows.
   */
  @SuppressLint("SetJavaScriptEnabled")
  private void initWebView() {
    WebSettings s = mWebView.getSettings();
    s.setSupportMultipleWindows(false);
    // 设置是否支持变焦
    s.setSupportZoom(false);

    // 是否支持javascript
    s.setJavaScriptEnabled(true);
    s.setDomStorageEnabled(true);
    s.setCacheMode(WebSettings.LOAD_NO_CACHE);
    s.setUseWideViewPort(true);
    s.setLoadWithOverviewMode(true);
    s.setUseWideViewPort(true);

    // 设置出现缩放工具
    s.setBuiltInZoomControls(true);
    // 设置JS弹出框
    mWebView.setWebChromeClient(new WebChromeClient());
    mWebView.setWebViewClient(new WebViewClientImpl(this));
    mWebView.setDownloadListener(new WebViewDownloadListener());
  }

  public void topLeftClick(View v) {
    ActivityNavigator.finish(this);
  }

  /**
   * On the first tap the dialog is only constructed, and show is called on later taps. In both
   * cases init receives urlData.
   */
  public void topRightClick(View v) {
    super.topRightClick(v);
    if (shareUrlDialog == null) {
      shareUrlDialog = new ShareUrlDialog(this);
    } else {
      shareUrlDialog.show();
    }
    shareUrlDialog.init(urlData);
  }

  @Override
  public void onBackPressed() {
    if (canWebGoBack()) {
      goBack();
    } else {
      super.onBackPressed();
    }
  }

  public void goBack() {
    mWebView.goBack();
  }

  /**
   * For an address page, back stops once the WebView's original URL equals urlData, so the
   * starting page closes the screen instead of going back further. HTML pages rely on canGoBack
   * alone.
   */
  public boolean canWebGoBack() {
    if (jumpType == 2 && (urlData != null && mWebView.getOriginalUrl() != null) && mWebView.getOriginalUrl().equals(urlData)) {
      return false;
    }
    return mWebView.canGoBack();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
    }
  }

  protected void onDestroy() {
    super.onDestroy();
    mWebView.loadUrl("");
  }

  private int jumpType;// 1 html, 2 url
  private String urlData;
  private String title;

  private ShareUrlDialog shareUrlDialog;

  /**
   * Passes each download link to the system as ACTION_VIEW on its URL, so another app handles it;
   * this screen saves nothing itself.
   */
  private class WebViewDownloadListener implements DownloadListener {
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
      Uri uri = Uri.parse(url);
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      startActivity(intent);
    }
  }
}
