package app.net;

/**
 * The screen's side of an ApiClient request that reports to a listener instead of a Handler:
 * the parsed result on success, a message (often null) on failure.
 */
public interface RequestCallback<T> {

	void onSuccess(T result);

	void onFailure(String msg);
}
