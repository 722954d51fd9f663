/*
 * Fills item_privilege_content rows from PrivilegeContentType entries, showing content as the
 * title, note as the description and imageUrl in a circular view with a default picture. New
 * results are swapped in through notifyDataSetChanged(List), which replaces the inherited data
 * list's contents in place and redraws.
 */
package com.hh.loseface.adapter;

import android.content.Context;
import android.widget.TextView;

import com.hh.loseface.base.BaseListAdapter;
import base.ViewHolder;
import com.hh.loseface.view.CircleImageView;
import com.rongc.shzp.R;
import entity.PrivilegeContentType;
import util.AvatarLoader;

import java.util.List;

/**
 * @包名 com.hh.loseface.adapter
 * @类名 PrivilegeContentAdapter.java
 */
public class PrivilegeContentAdapter extends BaseListAdapter<PrivilegeContentType> {

    private Context mContext;

    public PrivilegeContentAdapter(Context context, List<PrivilegeContentType> dataList) {
        super(context, R.layout.item_privilege_content, dataList);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, PrivilegeContentType privilegeContent) {

        CircleImageView iv = holder.getView(R.id.iv);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_content = holder.getView(R.id.tv_desc);

        tv_title.setText(privilegeContent.content);
        tv_content.setText(privilegeContent.note);
        AvatarLoader.loadWithDefault(privilegeContent.imageUrl, iv, R.drawable.default_circle_img);
    }

    /**
     * Clears and refills the same list object rather than replacing the reference, so the base
     * adapter keeps reading the list it was built with; passing this adapter's own data list would
     * empty it before addAll.
     */
    public void notifyDataSetChanged(List<PrivilegeContentType> dataList) {
        data.clear();
        data.addAll(dataList);
        notifyDataSetChanged();
    }
}
