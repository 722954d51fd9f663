/*
 * Binds a list of ProductDetail records to rows showing a banner, an author portrait, name,
 * description, a colored type tag and three formatted counts. getView builds a ProductViewHolder
 * the first time a row view is inflated and reads it back from the view's tag when the view is
 * recycled. It then refills every field from the entry at that position. Portraits load with
 * options built in the constructor, and banners load with options created lazily in getHorOption.
 * Clicks on the portrait and on the row go to listeners that hold this adapter and the row's
 * entity.
 */
package com.hh.loseface.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hh.loseface.AppConfig;
import entity.ProductDetail;
import util.StringUtils;
import com.rongc.shzp.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ProductListAdapter extends BaseAdapter {
	
	private ImageLoader imageLoader;
	private LayoutInflater mlLayoutInflater;
	private DisplayImageOptions options;
	
    /**
     * Held by reference, so changes the caller makes to this list appear after the caller triggers
     * a refresh.
     */
    private List<ProductDetail> productList;
    private DisplayImageOptions horOptions;

	/**
	 * Package-private so ProductPortraitClickListener and ProductRowClickListener can use it to
	 * build their intents.
	 */
	Context mContext;

	public ProductListAdapter(Context context, List<ProductDetail> list) {
		this.mContext = context;
		this.productList = list;
		mlLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = ImageLoader.getInstance();
		// Portrait options show a loading placeholder, use the error drawable for an empty URI or
		// a failed load, cache in memory and on disk, and decode as RGB_565, which takes 2 bytes
		// per pixel.
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.xshow_image_loading)
				.showImageForEmptyUri(R.drawable.middle_image_error).showImageOnFail(R.drawable.middle_image_error)
				.cacheInMemory(true).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
	}
	

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProductViewHolder viewHolder;
		final ProductDetail entity = productList.get(position);
		// Only a freshly inflated view has its children looked up; a recycled view already carries
		// its holder as the tag set below.
		if (convertView == null) {
			convertView = mlLayoutInflater.inflate(R.layout.item_painter_product_xplay, null);
			viewHolder = new ProductViewHolder();
			viewHolder.iv_product_banner = (ImageView)convertView.findViewById(R.id.iv_product_banner);
			viewHolder.iv_expert_portrait = (ImageView)convertView.findViewById(R.id.iv_expert_portrait);
			viewHolder.tv_product_name = (TextView)convertView.findViewById(R.id.tv_product_name);
			viewHolder.tv_product_type = (TextView)convertView.findViewById(R.id.tv_product_type);
			viewHolder.tv_desc = (TextView)convertView.findViewById(R.id.tv_desc);
			viewHolder.tv_praise = (TextView)convertView.findViewById(R.id.tv_praise);
			viewHolder.tv_search = (TextView)convertView.findViewById(R.id.tv_search);
			viewHolder.tv_discuss = (TextView)convertView.findViewById(R.id.tv_discuss);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ProductViewHolder) convertView.getTag();
		}
		
		imageLoader.displayImage(entity.thumbnail, viewHolder.iv_product_banner, getHorOption());
		imageLoader.displayImage(entity.headImageUrl, viewHolder.iv_expert_portrait, options);
		viewHolder.tv_product_name.setText(entity.productName);
		viewHolder.tv_desc.setText(entity.description);
		// The banner height is 55% of the screen width, e.g. 1080 * 55 / 100 = 594 pixels;
		// multiplying before dividing keeps the integer result exact.
		viewHolder.iv_product_banner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppConfig.mScreenWidth*55/100));
		viewHolder.tv_praise.setText(StringUtils.getNum(entity.praiseCount));
		viewHolder.tv_search.setText(StringUtils.getNum(entity.searchCount));
		viewHolder.tv_discuss.setText(StringUtils.getNum(entity.discussCount));
		
		// An empty type name clears the text explicitly so that a recycled row does not keep the
		// previous item's label.
		if(!TextUtils.isEmpty(entity.getTypeName())) {
			viewHolder.tv_product_type.setText(entity.getTypeName());
		} else {
			viewHolder.tv_product_type.setText("");
		}
		
		// getColor must return a string that Color.parseColor accepts, such as "#RRGGBB", or this
		// call throws IllegalArgumentException.
		viewHolder.tv_product_type.setBackgroundColor(Color.parseColor(entity.getColor()));
		
		//查看专家主页
		viewHolder.iv_expert_portrait.setOnClickListener(new ProductPortraitClickListener(this,entity));
		//查看作品详情
		convertView.setOnClickListener(new ProductRowClickListener(this,entity));
		
		return convertView;
	}

	@Override
	public int getCount() {
		return productList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}
	
	/**
	 * Built on the first call and reused afterward. Unlike the portrait options, these skip the
	 * memory cache and keep only the disk cache.
	 */
	protected DisplayImageOptions getHorOption(){
		if (horOptions == null) {
			horOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.hor_image_loading)
					.showImageForEmptyUri(R.drawable.hor_image_error).showImageOnFail(R.drawable.hor_image_error)
					.cacheInMemory(false).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
		}
		return horOptions;
	}
	


	private class ProductViewHolder{
		ImageView iv_product_banner;
		TextView tv_product_type;
		ImageView iv_expert_portrait;
		TextView tv_product_name;
	    TextView tv_praise;
		TextView tv_desc;
		TextView tv_search;
		TextView tv_discuss;
	}

}
