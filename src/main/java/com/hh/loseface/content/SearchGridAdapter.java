/*
 * Supplies one page of the search results pager. The page number comes from the GridView's tag,
 * and each cell reads its Resource from the given list at page times cells-per-page plus position.
 * Every cell loads its image and reports taps through SearchItemClickListener. Unlike the emoji
 * grid, there is no add tile or long-press menu.
 */
package com.hh.loseface.content;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.rongc.shzp.R;

import java.util.List;

import entity.Resource;

class SearchGridAdapter extends BaseAdapter {
    final EmojiSearchView emojiSearchView;
    private final GridView gridView;
    private final int rowNum;
    private final int columnNum;
    private final List resourceEntities;
    private final int remainder;

    SearchGridAdapter(EmojiSearchView emojiSearchView, GridView gridView, int rowNum, int columnNum, List resourceEntities, int remainder) {
        this.emojiSearchView = emojiSearchView;
        this.gridView = gridView;
        this.rowNum = rowNum;
        this.columnNum = columnNum;
        this.resourceEntities = resourceEntities;
        this.remainder = remainder;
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
        // The last page shows remainder cells, or a full page when remainder is 0. For a 3 by 4
        // grid with remainder 5, earlier pages show 12 cells and the last shows 5.
        if ((Integer) gridView.getTag() == emojiSearchView.pagerSize - 1) {
            return remainder == 0 ? rowNum * columnNum : remainder;
        }
        return rowNum * columnNum;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        final int p = ((Integer) gridView.getTag()) * rowNum * columnNum
                + position;
        // The list is raw, so each element is cast to Resource.
        final Resource resourceEntity = (Resource) resourceEntities.get(p);
        ImageView iv = new ImageView(emojiSearchView.mContext);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        iv.setLayoutParams(emojiSearchView.gridParams);
        iv.setImageResource(R.drawable.emotion_normal);
        iv.setTag(resourceEntity);
        emojiSearchView.imageLoader.displayImage(resourceEntity.imageUrl, iv,
                emojiSearchView.getNormalOption(false));
        iv.setOnClickListener(new SearchItemClickListener(SearchGridAdapter.this));
        return iv;
    }
}
