// Stand-in for the HTTP library's download service: fetches each added URL into the file the caller names.
package com.lidroid.xutils.download;

import android.content.Context;

import com.lidroid.xutils.exception.DbException;

import callback.RequestCallback;
import http.HttpClient;

import java.io.File;

public class DownloadService {
	private static DownloadService manager;
	private final HttpClient client = new HttpClient();

	public static synchronized DownloadService getDownloadManager(Context context) {
		if (manager == null) {
			manager = new DownloadService();
		}
		return manager;
	}

	/** Starts fetching url into target; id names the download for the caller. */
	public void addNewDownload(String url, int id, String target, RequestCallback<File> callback)
			throws DbException {
		client.download(url, target, callback);
	}
}
