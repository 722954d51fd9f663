// Stand-in for the HTTP library's request parameters: headers, and body fields that are text or files (files go up as multipart).
package http;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RequestParams {
	final Map<String, String> headers = new LinkedHashMap<String, String>();
	final List<String[]> fields = new ArrayList<String[]>();
	final Map<String, File> files = new LinkedHashMap<String, File>();

	public void addHeader(String name, String value) {
		headers.put(name, value);
	}

	public void addBodyParameter(String name, String value) {
		fields.add(new String[] { name, value });
	}

	public void addBodyParameter(String name, File file) {
		files.put(name, file);
	}
}
