/*
 * Shows a single-line ad bar with the name and icon of the first banner in a list. initData builds
 * the image options and hides the bar when the list is null or empty. Otherwise it shows item 0.
 * When there are two or more items it posts a BannerRotateTask after 3000 ms, and it sets a
 * BannerClickListener on the bar. Both the task and the listener receive this view.
 */
package com.hh.loseface.content;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.hh.loseface.base.BaseView;
import entity.BannerEntity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.rongc.shzp.R;

import java.util.List;

/**
 * 广告广告底部条
 */
public class SinglelineBottomView extends BaseView implements OnClickListener {

	/**
	 * Delay in milliseconds before the rotation task first runs.
	 */
	private static final int deley = 3000;

	TextView tv_ad_content;
	ImageView icon_ad_type;
	BannerEntity banObjectEntity;
	List<BannerEntity> adList;
	DisplayImageOptions options;
	View ad_singleline_layout;

	/**
	 * Starts at 0, matching the banner that initData shows first.
	 */
	int addSelfIndex = 0;

	public SinglelineBottomView(Context context) {
		super(context);
		mLayoutInflater.inflate(R.layout.view_ad_singleline, this, true);
		findView();
	}

	public SinglelineBottomView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mLayoutInflater.inflate(R.layout.view_ad_singleline, this, true);
		findView();
	}

	/**
	 * 
	 * @说明: 初始化控件
	 * @return void
	 */
	private void findView() {
		ad_singleline_layout = (View) findViewById(R.id.ad_singleline_layout);
		icon_ad_type = (ImageView) findViewById(R.id.icon_ad_type);
		tv_ad_content = (TextView) findViewById(R.id.tv_ad_content);
	}

	public void initData(List<BannerEntity> adList){
		// The same options object is also stored in middlePptions. One placeholder drawable covers
		// loading, empty URI and failure; images are cached on disk but not in memory and decoded
		// as RGB_565.
		options = middlePptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.icon_ad_lb)
		.showImageForEmptyUri(R.drawable.icon_ad_lb)
		.showImageOnFail(R.drawable.icon_ad_lb)
		.cacheInMemory(false)
		.cacheOnDisc(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();

		this.adList = adList;
		
		// A null or empty list hides the bar and returns before anything reads index 0.
		if(this.adList != null && this.adList.size() > 0){
			this.setVisibility(View.VISIBLE);
		}else{
			this.setVisibility(View.GONE);
			return;
		}
		
		banObjectEntity = this.adList.get(0);
		tv_ad_content.setText(banObjectEntity.getName());
		imageLoader.displayImage(banObjectEntity.getPicUrl(), icon_ad_type, options);
		// Rotation is scheduled only for two or more banners. The task gets the count, for example
		// 3 for a three-item list, and runs on the bar's thread after the delay.
		if(this.adList.size() > 1){
			int sub = this.adList.size();
			ad_singleline_layout.postDelayed(new BannerRotateTask(this, sub), deley);
		}
		ad_singleline_layout.setOnClickListener(new BannerClickListener(this));
	}

	/**
	 * Every id falls to the default branch, so a click reaching this method does nothing.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		default:
			break;
		}
	}

}
