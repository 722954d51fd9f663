// Stand-in for the HTTP library's client: requests go over HttpURLConnection on worker threads, callbacks come on the main thread.
package http;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs each request on a shared pool of three threads using HttpURLConnection, and posts onStart,
 * onLoading, onSuccess and onFailure to the main thread. A response with status 300 or more goes
 * to onFailure, with its body as the message.
 */
public class HttpClient {
	private static final ExecutorService POOL = Executors.newFixedThreadPool(3);
	private static final Handler MAIN = new Handler(Looper.getMainLooper());
	private int timeout = 15 * 1000;

	/** Connect and read timeout, in milliseconds, for the requests sent after this call. */
	public void configTimeout(int timeout) {
		this.timeout = timeout;
	}

	public <T> void send(HttpRequest.HttpMethod method, String url, RequestCallback<T> callback) {
		send(method, url, new RequestParams(), callback);
	}

	public <T> void send(final HttpRequest.HttpMethod method, final String url,
			final RequestParams params, final RequestCallback<T> callback) {
		run(method, url, params, null, callback);
	}

	/** Fetches url with GET into the file target; onSuccess gets that file. */
	public void download(String url, String target, RequestCallback<File> callback) {
		run(HttpRequest.HttpMethod.GET, url, new RequestParams(), new File(target), callback);
	}

	private <T> void run(final HttpRequest.HttpMethod method, final String url,
			final RequestParams params, final File target, final RequestCallback<T> callback) {
		// The timeout is read here, so a later configTimeout does not change a request that is
		// already queued.
		final int timeout = this.timeout;
		post(new Runnable() {
			public void run() {
				callback.onStart();
			}
		});
		POOL.execute(new Runnable() {
			@SuppressWarnings("unchecked")
			public void run() {
				HttpURLConnection conn = null;
				try {
					conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setConnectTimeout(timeout);
					conn.setReadTimeout(timeout);
					conn.setRequestMethod(method.name());
					for (Map.Entry<String, String> h : params.headers.entrySet()) {
						conn.setRequestProperty(h.getKey(), h.getValue());
					}
					if (method == HttpRequest.HttpMethod.POST) {
						writeBody(conn, params, callback);
					}
					int code = conn.getResponseCode();
					InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
					long total = conn.getContentLength();
					if (code >= 300) {
						String body = in == null ? conn.getResponseMessage() : new String(readAll(in, null, total, callback), "UTF-8");
						fail(callback, new HttpException(code, conn.getResponseMessage()), body);
						return;
					}
					final ResponseInfo<T> info;
					if (target != null) {
						File parent = target.getAbsoluteFile().getParentFile();
						if (parent != null) {
							parent.mkdirs();
						}
						// A download always rewrites target from its first byte; a partial file is
						// not resumed.
						OutputStream out = new FileOutputStream(target);
						try {
							readAll(in, out, total, callback);
						} finally {
							out.close();
						}
						info = new ResponseInfo<T>((T) target);
					} else {
						info = new ResponseInfo<T>((T) new String(readAll(in, null, total, callback), "UTF-8"));
					}
					post(new Runnable() {
						public void run() {
							callback.onSuccess(info);
						}
					});
				} catch (IOException e) {
					fail(callback, new HttpException(e), String.valueOf(e.getMessage()));
				} finally {
					if (conn != null) {
						conn.disconnect();
					}
				}
			}
		});
	}

	private static void writeBody(HttpURLConnection conn, RequestParams params, RequestCallback<?> callback)
			throws IOException {
		conn.setDoOutput(true);
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		if (params.files.isEmpty()) {
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			StringBuilder form = new StringBuilder();
			for (String[] f : params.fields) {
				if (f[1] == null) {
					continue;
				}
				if (form.length() > 0) {
					form.append('&');
				}
				form.append(URLEncoder.encode(f[0], "UTF-8")).append('=').append(URLEncoder.encode(f[1], "UTF-8"));
			}
			body.write(form.toString().getBytes("UTF-8"));
		} else {
			String boundary = "----" + Long.toHexString(System.nanoTime());
			conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
			for (String[] f : params.fields) {
				if (f[1] != null) {
					body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + f[0]
							+ "\"\r\n\r\n" + f[1] + "\r\n").getBytes("UTF-8"));
				}
			}
			for (Map.Entry<String, File> f : params.files.entrySet()) {
				if (f.getValue() == null) {
					continue;
				}
				body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + f.getKey()
						+ "\"; filename=\"" + f.getValue().getName()
						+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
				InputStream in = new FileInputStream(f.getValue());
				try {
					readAll(in, body, -1, null);
				} finally {
					in.close();
				}
				body.write("\r\n".getBytes("UTF-8"));
			}
			body.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
		}
		byte[] bytes = body.toByteArray();
		// The whole body, files included, is held in memory before sending, so an upload costs its
		// full size in heap.
		conn.setFixedLengthStreamingMode(bytes.length);
		OutputStream out = conn.getOutputStream();
		try {
			for (int off = 0; off < bytes.length; off += 8192) {
				out.write(bytes, off, Math.min(8192, bytes.length - off));
				progress(callback, bytes.length, Math.min(off + 8192, bytes.length), true);
			}
		} finally {
			out.close();
		}
	}

	/** Copies in to out (or to the returned bytes when out is null), reporting download progress. */
	private static byte[] readAll(InputStream in, OutputStream out, long total, RequestCallback<?> callback)
			throws IOException {
		ByteArrayOutputStream bytes = out == null ? new ByteArrayOutputStream() : null;
		OutputStream dest = out == null ? bytes : out;
		byte[] buf = new byte[8192];
		long done = 0;
		for (int n; (n = in.read(buf)) != -1;) {
			dest.write(buf, 0, n);
			done += n;
			// When the length is unknown (-1), total equals the bytes read so far, so each
			// progress report reads as complete.
			progress(callback, total > 0 ? total : done, done, false);
		}
		in.close();
		return bytes == null ? null : bytes.toByteArray();
	}

	private static void progress(final RequestCallback<?> callback, final long total, final long current,
			final boolean uploading) {
		if (callback != null) {
			post(new Runnable() {
				public void run() {
					callback.onLoading(total, current, uploading);
				}
			});
		}
	}

	private static void fail(final RequestCallback<?> callback, final HttpException error, final String msg) {
		post(new Runnable() {
			public void run() {
				callback.onFailure(error, msg);
			}
		});
	}

	private static void post(Runnable r) {
		MAIN.post(r);
	}
}
