// Stand-in for the HTTP library's request type: only its method names.
package http;

public class HttpRequest {
	public enum HttpMethod {
		GET, POST
	}
}
