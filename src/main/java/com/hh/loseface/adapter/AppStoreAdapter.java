/*
 * Backs a list of downloadable apps. Each row shows either a download button or, while that app is
 * being fetched, a progress bar. A click goes through AppDownloadClickListener and
 * AppDownloadHandler to refreshItem, which marks the id as downloading and queues the file with
 * the xUtils download manager. getView reads isDownloading to pick each row's look. holderMap ties
 * an id to its visible holder so AppDownloadCallback can move the progress bar and later clear the
 * state.
 */
package com.hh.loseface.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Message;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hh.loseface.base.BaseListAdapter;
import com.lidroid.xutils.download.DownloadService;
import com.lidroid.xutils.exception.DbException;
import com.rongc.shzp.R;

import entity.AppEntity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import log.Logger;
import util.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppStoreAdapter extends BaseListAdapter {
    Activity activity;
    private List<AppEntity> appDataList;
    private DisplayImageOptions options;
    /**
     * App id to the holder now showing that app as downloading, or null when its row is not
     * downloading.
     */
    SparseArray<AppStoreViewHolder> holderMap;
    /**
     * App ids with a download in progress, added by refreshItem and removed by removeFromList.
     */
    private List<Integer> isDownloading;
    private DownloadService downloadManager;

    public AppStoreAdapter(Activity mActivity, List<AppEntity> dataList) {
        super(mActivity);
        this.isDownloading = new ArrayList();
        this.holderMap = new SparseArray();
        this.activity = mActivity;
        this.appDataList = dataList;
        // Placeholder while loading, error image for empty or failed URLs, memory and disk
        // caching, and RGB_565 bitmaps, which use two bytes per pixel.
        this.options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.normal_image_loading).showImageForEmptyUri(R.drawable.normal_image_error).showImageOnFail(R.drawable.normal_image_error).cacheInMemory(true).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        this.downloadManager = DownloadService.getDownloadManager(mActivity);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        AppStoreViewHolder holder;
        AppEntity item = this.appDataList.get(position);
        if (convertView == null) {
            convertView = this.mLayoutInflater.inflate(R.layout.item_app_store, null);
            holder = new AppStoreViewHolder();
            holder.iv_package_icon = (ImageView) convertView.findViewById(R.id.iv_package_icon);
            holder.tv_package_name = (TextView) convertView.findViewById(R.id.tv_package_name);
            holder.tv_package_desc = (TextView) convertView.findViewById(R.id.tv_package_desc);
            holder.tv_download = (TextView) convertView.findViewById(R.id.tv_download);
            holder.download_progressBar = (ProgressBar) convertView.findViewById(R.id.download_progressBar);
            convertView.setTag(holder);
            holder.tv_download.setTag(holder);
        } else {
            holder = (AppStoreViewHolder) convertView.getTag();
        }
        this.imageLoader.displayImage(item.logo, holder.iv_package_icon, this.options);
        holder.tv_package_name.setText(item.name);
        holder.tv_package_desc.setText(item.title);
        // Rows are recycled, so both branches reset visibility and the map entry; otherwise a
        // reused view could keep another app's progress bar.
        if (containList(item.id)) {
            this.holderMap.put(item.id, holder);
            holder.download_progressBar.setVisibility(View.VISIBLE);
            holder.tv_download.setVisibility(View.GONE);
        } else {
            this.holderMap.put(item.id, null);
            holder.download_progressBar.setVisibility(View.GONE);
            holder.tv_download.setVisibility(View.VISIBLE);
        }
        // A fresh listener on every bind makes the click refer to the item now shown in this
        // recycled row.
        holder.tv_download.setOnClickListener(new AppDownloadClickListener(this, item));
        return convertView;
    }

    public Object getItem(int position) {
        return this.appDataList.get(position);
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public int getCount() {
        return this.appDataList.size();
    }

    /**
     * Starts the download for the app entity carried in msg.obj.
     */
    public void refreshItem(View view, Message msg) {
        AppEntity item = (AppEntity) msg.obj;
        // The id is marked and the list notified first, so the row switches to its progress bar
        // before the download is queued.
        isDownloading.add(item.id);
        notifyDataSetChanged();
        // The name keeps the URL's last segment with its slash: a URL ending in /files/a.apk gives
        // DIR_DOWNLOAD + "/a.apk".
        String targetPath = Constants.DIR_DOWNLOAD + item.url.substring(item.url.lastIndexOf("/"));
        File file = new File(targetPath);
        // Any earlier file at that path is deleted before the download writes there.
        if (file.exists()) {
            file.delete();
        }
        try {
            this.downloadManager.addNewDownload(item.url, item.id, targetPath, new AppDownloadCallback(this, item, targetPath));
            notifyDataSetChanged();
        } catch (DbException e) {
            Logger.e(e.getMessage(), e);
            removeFromList(item.id);
            notifyDataSetChanged();
        }
    }

    /**
     * Linear scan; the Integer element is unboxed for ==, so equal ids match by value.
     */
    private boolean containList(int id) {
        boolean flag = false;
        for (int i = 0; i < this.isDownloading.size(); i++) {
            if (this.isDownloading.get(i) == id) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Drops only the first match. Passing the int i selects remove(int index), not remove(Object).
     */
    void removeFromList(int id) {
        for (int i = 0; i < this.isDownloading.size(); i++) {
            if (this.isDownloading.get(i) == id) {
                this.isDownloading.remove(i);
                return;
            }
        }
    }
}
