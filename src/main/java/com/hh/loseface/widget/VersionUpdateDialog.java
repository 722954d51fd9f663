package com.hh.loseface.widget;

import android.content.Context;

import com.hh.loseface.base.BaseConfirmDialog;

import java.io.IOException;

import entity.VersionInfo;
import listener.DialogButtonListener;
import util.ApkDownloader;
import util.ToastUtils;

/**
 * Offers a new version as soon as it is built. A forced update cannot be put off or closed, and
 * stays up while the package downloads.
 */
public class VersionUpdateDialog extends BaseConfirmDialog implements DialogButtonListener {

	private final VersionInfo versionInfo;
	private final boolean isForce;

	public VersionUpdateDialog(Context context, VersionInfo versionInfo) {
		super(context);
		this.versionInfo = versionInfo;
		isForce = versionInfo.isForce == 1;
		setCancelable(!isForce);
		setOnCheckedListener(this);
		init("发现新版本 " + versionInfo.name, versionInfo.desc + "\n大小：" + versionInfo.size, "立即更新",
				isForce ? null : "以后再说");
	}

	@Override
	public void firstBtnClicked() {
		try {
			ApkDownloader.getInstance().downApk(versionInfo.downUrl, mContext);
			ToastUtils.showShort("正在下载新版本");
		} catch (IOException e) {
			ToastUtils.showShort("下载失败，请稍后重试");
		}
		if (!isForce) {
			dismiss();
		}
	}

	@Override
	public void secondBtnClicked() {
		dismiss();
	}
}
