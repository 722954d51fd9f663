// Stand-in for the HTTP library's request callback; every method runs on the main thread.
package callback;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;

public abstract class RequestCallback<T> {
	public void onStart() {
	}

	/** Bytes sent so far while uploading, or received while downloading. */
	public void onLoading(long total, long current, boolean isUploading) {
	}

	public abstract void onSuccess(ResponseInfo<T> responseInfo);

	public abstract void onFailure(HttpException error, String msg);
}
