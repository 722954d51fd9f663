/*
 * Backs the list of chosen labels by reading the activity's choosedLabels list directly, so
 * whoever changes that list must call notifyDataSetChanged afterwards. Each row shows one label
 * and a delete icon, and the icon's click goes to a ChoosedLabelClickListener given this adapter
 * and that label.
 */
package com.hh.loseface.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rongc.shzp.R;

//选中的标签列表适配器
class ChoosedLabelAdapter extends BaseAdapter {
    final AddLabelActivity activity;
    ChoosedLabelAdapter(AddLabelActivity activity) {
        this.activity =activity;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String label = activity.choosedLabels.get(position);
        // A new row is inflated on every call and convertView is never reused, so a row never
        // carries state over from another position.
        View view = activity.getLayoutInflater().inflate(R.layout.item_label_choosed_show, null);
        TextView tv_label = (TextView) view.findViewById(R.id.tv_label);
        tv_label.setTextSize(13f);
        ImageView iv_show_delete = (ImageView) view.findViewById(R.id.iv_delete_label);
        // The listener gets the label string itself, not the position.
        iv_show_delete.setOnClickListener(new ChoosedLabelClickListener(this, label));
        tv_label.setText(label);
        return view;
    }

    @Override
    public long getItemId(int position) {
        // getItem returns null and every id is 0, so callers read labels from choosedLabels
        // instead.
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return activity.choosedLabels.size();
    }
}
