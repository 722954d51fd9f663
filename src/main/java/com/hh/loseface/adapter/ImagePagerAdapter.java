/*
 * Shows one picture per pager page. The URL array is fixed when the adapter is built, and each
 * page is an ImageView made on demand. The shared ImageLoader fills that view asynchronously, and
 * destroyItem takes it out again when the pager drops the page. Subclasses pass their own array
 * through the protected constructor.
 */
package com.hh.loseface.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import entity.ProductDetail;

/**
 * One full-size picture per page, loaded from the URLs taken when the adapter is built.
 */
public class ImagePagerAdapter extends PagerAdapter {

	private final Context context;
	private final String[] urls;

	public ImagePagerAdapter(Context context, List<ProductDetail> products) {
		// Delegates with an empty array of the right length and then fills it. An empty product
		// list gives zero pages.
		this(context, new String[products.size()]);
		for (int i = 0; i < products.size(); i++) {
			urls[i] = products.get(i).url;
		}
	}

	protected ImagePagerAdapter(Context context, String[] urls) {
		this.context = context;
		this.urls = urls;
	}

	@Override
	public int getCount() {
		return urls.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity is enough here because instantiateItem returns the page view itself as its key.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		ImageLoader.getInstance().displayImage(urls[position], imageView);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
