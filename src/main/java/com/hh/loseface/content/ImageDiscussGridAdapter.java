/*
 * Adapter for one page of the paged image grid in ImageDiscussGridView. The page index is read
 * from the GridView's tag, and each cell maps to a global index page*rows*columns+position into
 * resourceEntities. Global cells 0 and 1 show bundled drawables, and the rest load their image by
 * URL. Every cell gets an ImageDiscussItemClickListener that carries its global index.
 */
package com.hh.loseface.content;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.rongc.shzp.R;

import entity.Resource;

class ImageDiscussGridAdapter extends BaseAdapter {
    final ImageDiscussGridView discussGridView;
    private final GridView gridView;
    private final int rowNum;
    private final int columnNum;
    private final int remainder;

    ImageDiscussGridAdapter(ImageDiscussGridView discussGridView, GridView gridView, int rowNum, int columnNum, int remainder) {
        this.discussGridView = discussGridView;
        this.gridView = gridView;
        this.rowNum = rowNum;
        this.columnNum = columnNum;
        this.remainder = remainder;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Every page but the last holds rows*columns cells; the last holds remainder, or a full page
     * when remainder is 0. For example, with 3 rows, 7 columns and remainder 3, the pages hold 21
     * cells each and the last page holds 3.
     */
    @Override
    public int getCount() {
        // 非最后一页的item数量
        if ((Integer) gridView.getTag() != discussGridView.pagerSize - 1) {
            // rowNum*columnNum为item显示数量
            return rowNum * columnNum;
        } else {
            if (remainder == 0) {
                return rowNum * columnNum;
            } else {
                // 最后一页的数量为页数减去前面已显示的数量
                return remainder;
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 计算item真实对应id

        int rid = ((Integer) gridView.getTag()) * rowNum * columnNum + position;
        Resource res = discussGridView.resourceEntities.get(rid);
        // A new ImageView is built on every call; convertView is not reused.
        ImageView imageView = new ImageView(((ImageDiscussGridView) discussGridView).mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(discussGridView.gridParams);
        imageView.setImageResource(R.drawable.emotion_normal);
        imageView.setTag(res);
        int position1 = ((Integer) gridView.getTag()) * rowNum * columnNum + position;
        // Global cells 0 and 1 use res.id as a drawable resource instead of a URL, replacing the
        // placeholder at once.
        if (position1 == 0 || position1 == 1) {
            imageView.setImageResource(res.id);
        } else {
            discussGridView.imageLoader.displayImage(res.imageUrl, imageView, discussGridView.getNormalOption(false));
        }

        // 给GridView中item绑定点击事件
        imageView.setOnClickListener(new ImageDiscussItemClickListener(this, position1));

        return imageView;
    }
}
