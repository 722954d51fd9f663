/*
 * Lists hot labels from LabelShowView.labelList using a view-holder pattern. Each row shows its
 * cover in a square one third of the screen wide and the label name with its product count. It
 * wires two listeners: the whole row opens a search for the label, and the add icon asks to follow
 * it. The square size is computed once and cached in the shared imageLayoutParms field.
 */
package com.hh.loseface.content;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rongc.shzp.R;

import entity.LabelSummary;

class LabelAdapter extends BaseAdapter {
    final LabelShowView labelShowView;

    LabelAdapter(LabelShowView labelShowView) {
        this.labelShowView = labelShowView;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getCount() {
        return labelShowView.labelList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LabelSummary bean = labelShowView.labelList.get(position);
        LabelShowView.LabelViewHolder holder;
        // Rows are inflated only when no recycled view is given; the holder is kept in the view
        // tag, so reused rows skip findViewById.
        if (convertView == null) {
            holder = labelShowView.new LabelViewHolder();
            convertView = labelShowView.mLayoutInflater.inflate(R.layout.item_hot_lalel, null);
            holder.iv_hot_label =
                    (ImageView) convertView.findViewById(R.id.iv_hot_label);
            holder.iv_add_label =
                    (ImageView) convertView.findViewById(R.id.iv_add_label);
            holder.tv_hot_label =
                    (TextView) convertView.findViewById(R.id.tv_hot_label);
            convertView.setTag(holder);
        } else {
            holder =
                    (LabelShowView.LabelViewHolder) convertView.getTag();
        }

        // The first row's own params object is taken and resized, then that same instance is
        // applied to every row's image.
        if (labelShowView.imageLayoutParms == null) {
            labelShowView.imageLayoutParms =
                    (RelativeLayout.LayoutParams) holder.iv_hot_label.getLayoutParams();
            labelShowView.imageLayoutParms.width = com.hh.loseface.AppConfig.mScreenWidth / 3;
            labelShowView.imageLayoutParms.height = com.hh.loseface.AppConfig.mScreenWidth / 3;
        }

        holder.iv_hot_label.setLayoutParams(labelShowView.imageLayoutParms);
        
        labelShowView.imageLoader.displayImage(bean.cover, holder.iv_hot_label,
                labelShowView.getNormalOption(true));

        // For example, label cat with productCount 12 shows cat(12).
        holder.tv_hot_label.setText(bean.labelName+"("
                + bean.productCount+")");

        // Listeners are replaced on each bind, so a recycled row acts on its current label.
        convertView.setOnClickListener(new LabelSearchClickListener(this, bean));
        holder.iv_add_label
                .setOnClickListener(new LabelAddClickListener(this, bean));
        return convertView;
    }
}
