/*
 * Supplies DiscussDetailActivity's replyslist to a list view, one row per reply. Each row is a new
 * TextView styled by setTextStyle, indented, and given a ReplyClickListener so a reply to that
 * author can start.
 */
package com.hh.loseface.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import entity.Discussion;
import com.rongc.shzp.R;

class ReplyListAdapter extends BaseAdapter {
    final DiscussDetailActivity activity;

    ReplyListAdapter(DiscussDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Discussion replay = activity.replyslist.get(position);

        TextView textView = new TextView(activity);
        activity.setTextStyle(textView, replay);
        textView.setTextSize(13);
        // 设置padding
        textView.setPadding((int) (activity.getResources().getDimension(R.dimen.emoji_item_icon_wh) + activity.getResources().getDimension(R.dimen.comm_space_lr)), 18, 0, 12);
        textView.setOnClickListener(new ReplyClickListener(this,replay));
        return textView;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return activity.replyslist.size();
    }
}
