/*
 * Binds each SysPackage to an item_privilege row: its image with a default circle fallback, the
 * package name, and a check mark shown only on the row whose position equals the selected index.
 * Callers move the mark with setSelectPosition, which redraws every row.
 */
package com.hh.loseface.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hh.loseface.base.BaseListAdapter;
import base.ViewHolder;
import com.hh.loseface.view.CircleImageView;
import com.rongc.shzp.R;
import entity.SysPackage;
import util.AvatarLoader;

import java.util.List;

public class PrivilegeAdapter extends BaseListAdapter<SysPackage> {

    /**
     * Starts at 0, so the first row is marked before any selection is made.
     */
    private int current = 0;

    public PrivilegeAdapter(Context context, List<SysPackage> dataList) {
        super(context, R.layout.item_privilege, dataList);
    }

    @Override
    protected void convert(ViewHolder holder, final SysPackage sysPackage) {

        CircleImageView iv = holder.getView(R.id.iv_privilege);
        AvatarLoader.loadWithDefault(sysPackage.imageUrl, iv, R.drawable.default_circle_img);

        TextView privilegeName = holder.getView(R.id.tv_privilege);
        privilegeName.setText(sysPackage.name);

        ImageView iv_check = holder.getView(R.id.iv_check);
        // Comparing against the holder position means at most one row shows the check, e.g.
        // current 2 marks only the third row.
        if (holder.getPosition() == current) {
            iv_check.setVisibility(View.VISIBLE);
        } else {
            iv_check.setVisibility(View.GONE);
        }
    }

    public void setSelectPosition(int position) {
        this.current = position;
        notifyDataSetChanged();
    }
}
