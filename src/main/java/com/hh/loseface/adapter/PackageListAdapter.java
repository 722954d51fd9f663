/*
 * Lists emoji packages in rows with an icon, a name, a description and a download button. Tapping
 * the button asks the server for that package's address, and the reply arrives on a handler bound
 * to this adapter, which starts the download.
 */
package com.hh.loseface.adapter;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hh.loseface.base.BaseListAdapter;
import com.rongc.shzp.R;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiClient;
import base.ViewHolder;
import entity.EmojiPackageEntity;

/**
 * Emoji packages of one category, in the app-store row layout. 下载 asks for the package's
 * address; PackageDownloadHandler then downloads it.
 */
public class PackageListAdapter extends BaseListAdapter<EmojiPackageEntity> implements View.OnClickListener {

	private Handler handler = new PackageDownloadHandler(this);

	public PackageListAdapter(Activity activity, List<EmojiPackageEntity> packages) {
		// A null list becomes an empty one, so getCount never reads null.
		super(activity, R.layout.item_app_store, packages == null ? new ArrayList<EmojiPackageEntity>() : packages);
	}

	@Override
	protected void convert(ViewHolder holder, EmojiPackageEntity emojiPackage) {
		// The progress bar is hidden on every bind, so a recycled row shows no progress.
		holder.getView(R.id.download_progressBar).setVisibility(View.GONE);
		imageLoader.displayImage(emojiPackage.logo, (ImageView) holder.getView(R.id.iv_package_icon), getNormalOption());
		((TextView) holder.getView(R.id.tv_package_name)).setText(emojiPackage.name);
		((TextView) holder.getView(R.id.tv_package_desc)).setText(emojiPackage.description);
		View tv_download = holder.getView(R.id.tv_download);
		// The tag carries the row's package to onClick, and each bind replaces it on recycled
		// rows.
		tv_download.setTag(emojiPackage);
		tv_download.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		ApiClient.requestPackageDownloadUrl(handler, (EmojiPackageEntity) v.getTag());
	}
}
