// Stand-in for the HTTP library's response: its result (the body text, or the downloaded file).
package http;

public class ResponseInfo<T> {
	public final T result;

	public ResponseInfo(T result) {
		this.result = result;
	}
}
