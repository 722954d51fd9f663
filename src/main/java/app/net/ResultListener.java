package app.net;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import api.XJResultHandler;

/**
 * An XJResultHandler that tells the user, on the given screen, when the request fails.
 */
public abstract class ResultListener<T> extends XJResultHandler<T> {

	private final Context mContext;

	public ResultListener(Context context) {
		mContext = context;
	}

	@Override
	public void onFailure(String msg) {
		Toast.makeText(mContext, TextUtils.isEmpty(msg) ? "操作失败" : msg,
				Toast.LENGTH_SHORT).show();
	}
}
