package api;

import app.net.RequestCallback;

/**
 * A RequestCallback whose success also carries an action code; failures are ignored.
 */
public abstract class XJResultHandler<T> implements RequestCallback<T> {

	/** Action code of a request that simply succeeded. */
	public static final int ACTION_SUCCESS = 0;

	@Override
	public void onSuccess(T result) {
		onSuccess(ACTION_SUCCESS, result);
	}

	public abstract void onSuccess(int action, Object result);

	@Override
	public void onFailure(String msg) {
	}
}
