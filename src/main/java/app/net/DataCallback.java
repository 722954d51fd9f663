package app.net;

/**
 * A RequestCallback that hands the result to one method, and null when the request fails.
 */
public abstract class DataCallback<T> implements RequestCallback<T> {

	@Override
	public void onSuccess(T result) {
		callbackData(result);
	}

	@Override
	public void onFailure(String msg) {
		callbackData(null);
	}

	public abstract void callbackData(Object obj);
}
