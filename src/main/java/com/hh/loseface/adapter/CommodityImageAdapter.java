package com.hh.loseface.adapter;

import android.content.Context;

/**
 * Pictures of a custom-made commodity, one per page.
 */
public class CommodityImageAdapter extends ImagePagerAdapter {

	public CommodityImageAdapter(Context context, String[] images) {
		super(context, images);
	}
}
