/*
 * Supplies one page of an emoji grid inside a pager. The page number is read from the GridView's
 * tag, and each cell maps to a flat index into the parent view's resource list. The last page may
 * be partial, and its final cell becomes an add tile instead of an image. Taps and long presses go
 * to the item listeners, which reach the parent view through this adapter.
 */
package com.hh.loseface.content;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.rongc.shzp.R;

import entity.Resource;

class EmojiGridAdapter extends BaseAdapter {
	final EmojiGridView emojiGridView;
	private final GridView gridView;
	private final int rowNum;
	private final int columnNum;
	private final int remainder;
	private final int packageType;

	EmojiGridAdapter(EmojiGridView emojiGridView, GridView gridView, int rowNum, int columnNum,
					 int remainder, int packageType) {
		this.emojiGridView = emojiGridView;
		this.gridView = gridView;
		this.rowNum = rowNum;
		this.columnNum = columnNum;
		this.remainder = remainder;
		this.packageType = packageType;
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
		// Full pages hold rowNum*columnNum cells. The last page holds remainder cells, or a full
		// page when remainder is 0: with 3 rows, 4 columns and remainder 5, the last page shows 5.
		if ((Integer) gridView.getTag() == emojiGridView.pagerSize - 1) {
			return remainder == 0 ? rowNum * columnNum : remainder;
		}
		return rowNum * columnNum;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		// Flat index is page times cells per page plus position: with 12 cells per page, page 2
		// position 3 reads entry 27.
		final int p = ((Integer) gridView.getTag()) * rowNum * columnNum
				+ position;
		final Resource resourceEntity = emojiGridView.resourceEntities.get(p);
		ImageView iv = new ImageView(emojiGridView.mContext);
		iv.setScaleType(ImageView.ScaleType.FIT_XY);
		iv.setLayoutParams(emojiGridView.gridParams);
		iv.setImageResource(R.drawable.emotion_normal);
		iv.setTag(resourceEntity);
		boolean isLastPage = (Integer) gridView.getTag() == emojiGridView.pagerSize - 1;
		if (isLastPage) {// 如果是最后一页
			boolean addTile;
			if (remainder == 0) {
				addTile = (position == rowNum * columnNum - 1);
			} else {
				addTile = (position == remainder - 1);
			}
			if (addTile) {
				// A null tag is what EmojiItemClickListener checks to open the picker dialog
				// instead of sending an emoji.
				iv.setTag(null);
				iv.setImageResource(R.drawable.add_res_normal);
			} else {
				emojiGridView.imageLoader.displayImage(resourceEntity.imageUrl, iv,
						emojiGridView.getNormalOption(false));
			}
		} else {
			emojiGridView.imageLoader.displayImage(resourceEntity.imageUrl, iv,
					emojiGridView.getNormalOption(false));
		}

		iv.setOnClickListener(new EmojiItemClickListener(EmojiGridAdapter.this,packageType));
		iv.setOnLongClickListener(new EmojiItemLongClickListener(
				EmojiGridAdapter.this, position,packageType, rowNum, columnNum));
		return iv;
	}
}
