/*
 * Holds the views of one app-store row, so recycled rows skip repeated lookups.
 * AppDownloadCallback moves its progress bar.
 */
package com.hh.loseface.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class AppStoreViewHolder {
    public ProgressBar download_progressBar;
    public ImageView iv_package_icon;
    public TextView tv_download;
    public TextView tv_package_desc;
    public TextView tv_package_name;
}
