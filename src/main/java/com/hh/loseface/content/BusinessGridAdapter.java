/*
 * Fills one page of a paged business grid with image tiles. The GridView's Integer tag holds its
 * page index, and that index maps each cell into the shared resourceEntities list. Each tile shows
 * a placeholder drawable until the image loader fetches its imageUrl. The tile's Resource is set
 * as its tag and is also passed to its click listener.
 */
package com.hh.loseface.content;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.rongc.shzp.R;

import entity.Resource;

class BusinessGridAdapter extends BaseAdapter {

	private final int columnNum;
	private final int remainder;
	private final int rowNum;
	private final GridView gridView;
	final BusnessGridView busnessGridView;

	BusinessGridAdapter(BusnessGridView busnessGridView, GridView gridView, int rowNum, int colunmNum, int remainder) {
		this.busnessGridView = busnessGridView;
		this.gridView = gridView;
		this.rowNum = rowNum;
		this.columnNum = colunmNum;
		this.remainder = remainder;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		// The global index is page * rowNum * columnNum + position; for example, 2 rows, 4
		// columns, page 1 and position 3 give 1*8+3 = 11.
		int targetIndex = ((Integer) gridView.getTag()).intValue() * rowNum * columnNum + position;
		Resource resourceEntity = busnessGridView.resourceEntities.get(targetIndex);
		// A new ImageView is built on every call, and convertView is not reused.
		ImageView itemImage = new ImageView(busnessGridView.mContext);
		itemImage.setScaleType(ImageView.ScaleType.FIT_XY);
		itemImage.setLayoutParams(busnessGridView.gridParams);
		itemImage.setImageResource(R.drawable.emotion_normal);
		itemImage.setTag(resourceEntity);
		busnessGridView.imageLoader.displayImage(resourceEntity.imageUrl, itemImage, busnessGridView.getNormalOption(false));
		itemImage.setOnClickListener(new BusinessGridItemClickListener(this, resourceEntity));
		return itemImage;
	}

	// Every page is full except the last one, which holds only the remainder (if any)
	@Override
	public int getCount() {
		// For example, 2x4 pages with 19 resources give 3 pages: pages 0 and 1 hold 8 cells each,
		// and page 2 holds the remainder, 3.
		return ((Integer) gridView.getTag()).intValue() != busnessGridView.pagerSize - 1 ? rowNum * columnNum : (remainder == 0 ? rowNum * columnNum
		    : remainder);
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

}
