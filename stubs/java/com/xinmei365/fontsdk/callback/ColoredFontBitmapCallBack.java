// Stand-in for the cloud-font SDK's coloured-text callback.
package com.xinmei365.fontsdk.callback;

import android.graphics.Bitmap;

public interface ColoredFontBitmapCallBack {
	void onSuccess(Bitmap bitmap);

	void onFailure(String msg);
}
