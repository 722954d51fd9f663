package com.hh.loseface.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps web links inside the page's WebView, so back walks the page history. Other schemes (tel:,
 * market: and the like) go to whatever app handles them.
 */
class WebViewClientImpl extends WebViewClient {
	final Activity activity;

	WebViewClientImpl(Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (url.startsWith("http://") || url.startsWith("https://")) {
			view.loadUrl(url);
			return true;
		}
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (ActivityNotFoundException e) {
			// No app takes this scheme; the page stays as it is.
		}
		return true;
	}
}
