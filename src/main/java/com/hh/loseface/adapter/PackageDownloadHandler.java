package com.hh.loseface.adapter;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;

import java.io.File;

import entity.EmojiPackageEntity;
import util.Constants;
import util.ToastUtils;

/**
 * 1011 brings a package with its download address: the system download manager fetches it into
 * the resource folder as <id>.zip. 1012 means no address could be had.
 */
class PackageDownloadHandler extends Handler {
	final PackageListAdapter adapter;

	PackageDownloadHandler(PackageListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case HandlerCodes.HANDLER_PACKAGE_URL_SUCCESS:
			EmojiPackageEntity emojiPackage = (EmojiPackageEntity) msg.obj;
			DownloadManager.Request request = new DownloadManager.Request(Uri.parse(emojiPackage.downUrl));
			request.setTitle(emojiPackage.name);
			request.setDestinationUri(Uri.fromFile(new File(Constants.DIR_RESOURCE, emojiPackage.id + ".zip")));
			((DownloadManager) adapter.mContext.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
			ToastUtils.showShort("开始下载" + emojiPackage.name);
			break;
		case HandlerCodes.HANDLER_PACKAGE_URL_FAIL:
			ToastUtils.showShortError("获取下载地址失败", msg);
			break;
		}
	}
}
