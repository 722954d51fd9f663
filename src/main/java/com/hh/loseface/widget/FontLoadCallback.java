/*
 * Receives the result of a cloud font request made for FontChooseDialog. On success it applies the
 * returned typeface to the dialog's message view and then shows the text given at construction. On
 * failure it shows a short toast that carries the error message.
 */
package com.hh.loseface.widget;

import android.graphics.Typeface;
import android.widget.Toast;

import com.xinmei365.fontsdk.bean.FailureInfo;
import com.xinmei365.fontsdk.callback.CloudFontCallBack;

class FontLoadCallback implements CloudFontCallBack {

	final FontChooseDialog fontChooseDialog;
	private final String message;
	

	FontLoadCallback(FontChooseDialog fontChooseDialog,
			String message) {
		this.fontChooseDialog = fontChooseDialog;
		this.message=message;
	}

	@Override
	public void onFailure(FailureInfo failureInfo) {
		Toast.makeText(fontChooseDialog.mContext,
				"字体获取失败，" + failureInfo.getErrorMessage(),
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(String s, Typeface typeface) {
		fontChooseDialog.tv_message.setTypeface(typeface);
		fontChooseDialog.tv_message.setText(message);
	}
}
