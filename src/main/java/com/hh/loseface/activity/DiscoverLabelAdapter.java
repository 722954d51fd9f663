/*
 * Feeds the discover activity's label search results into a list, with one row per entry in
 * laberSearchEntities. Tapping a row's name opens a search for that label, and tapping its add
 * icon follows the label.
 */
package com.hh.loseface.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import entity.TypedItem;
import com.rongc.shzp.R;

class DiscoverLabelAdapter extends BaseAdapter{
    final DiscoverActivity discoverActivity;

    DiscoverLabelAdapter(DiscoverActivity discoverActivity) {
        this.discoverActivity = discoverActivity;
    }
    @Override
    public int getCount() {
        // Reads the activity's list on every call, so replacing the list and setting the adapter
        // again is enough to show new results. The list must not be null.
        return discoverActivity.laberSearchEntities.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns null and every id is 0, so callers must not rely on them; rows read the
        // list by position directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        
        final TypedItem searchEntity = (TypedItem) discoverActivity.laberSearchEntities.get(position);
        DiscoverActivity.LabelViewHolder viewHolder = null;
        // Rows are recycled. A row is inflated, with its views cached in a LabelViewHolder tag,
        // only when convertView is null; otherwise the cached holder is reused.
        if (convertView == null) {
            viewHolder = discoverActivity.new LabelViewHolder();
            convertView = discoverActivity.getLayoutInflater().inflate(R.layout.item_search_label, null);
            viewHolder.tv_label = (TextView) convertView.findViewById(R.id.tv_label);
            viewHolder.iv_add_label = (ImageView) convertView.findViewById(R.id.iv_add_label);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DiscoverActivity.LabelViewHolder) convertView.getTag();
        }
        viewHolder.tv_label.setText(searchEntity.name);
        // 点击标签
        viewHolder.tv_label.setOnClickListener(new DiscoverLabelSearchClickListener(this,searchEntity));

        // Both click listeners are created again on every bind, so a recycled row acts on the
        // label it now shows, not on an earlier one.
        viewHolder.iv_add_label.setOnClickListener(new DiscoverLabelAddClickListener(this,searchEntity));
        return convertView;
    }
}
