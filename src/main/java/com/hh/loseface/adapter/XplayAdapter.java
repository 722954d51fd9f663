/*
 * Lists topics as banner cards built from item_xplay. getView reuses a holder kept in the row's
 * tag and loads the bannerUrl with lazily built options. It sets the name, the description and a
 * participation count worded by topicType, then attaches a TopicClickListener for that topic.
 */
package com.hh.loseface.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hh.loseface.AppConfig;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rongc.shzp.R;

import entity.TopicEntity;

import java.util.List;

public class XplayAdapter extends BaseAdapter {
	Context mContext;
	private LayoutInflater mlLayoutInflater;
	private List<TopicEntity> xplayList;
	private ImageLoader imageLoader;
	private DisplayImageOptions horOptions;
	/**
	 * Stays null until the first getView call; after that every banner shares it.
	 */
	private RelativeLayout.LayoutParams bannerParms;// Banner的布局参数

	public XplayAdapter(Context context, List<TopicEntity> xplayList) {
		this.mContext = context;
		this.xplayList = xplayList;
		mlLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = ImageLoader.getInstance();
	}


	@Override
	public int getCount() {
		return xplayList.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		TopicEntity topicEntity = xplayList.get(position);
		XplayViewHolder xplayViewHolder = null;
		// Child views are looked up only when a row is inflated.
		if (convertView == null) {
			xplayViewHolder = new XplayViewHolder();
			convertView = mlLayoutInflater.inflate(R.layout.item_xplay, null);
			xplayViewHolder.xplay_info_layout = (LinearLayout) convertView.findViewById(R.id.xplay_info_layout);
			xplayViewHolder.iv_xplay_banner = (ImageView) convertView.findViewById(R.id.iv_xplay_banner);
			xplayViewHolder.tv_xplay_name = (TextView) convertView.findViewById(R.id.tv_xplay_name);
			xplayViewHolder.tv_user_count = (TextView) convertView.findViewById(R.id.tv_user_count);
			xplayViewHolder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
			convertView.setTag(xplayViewHolder);
		} else {
			xplayViewHolder = (XplayViewHolder) convertView.getTag();
		}
		// 计算banner高度,只绑定一次banner高度
		if (bannerParms == null) {
			bannerParms = (RelativeLayout.LayoutParams) xplayViewHolder.iv_xplay_banner.getLayoutParams();
			// Keeps a 714:270 width-to-height ratio. A 1080-pixel screen gives 1080 * 270 / 714 =
			// 408 after integer division. Multiplying first avoids losing precision.
			bannerParms.height = AppConfig.mScreenWidth * 270 / 714;
		}
		// 绑定数据
		imageLoader.displayImage(topicEntity.bannerUrl, xplayViewHolder.iv_xplay_banner, getHorOption());
		xplayViewHolder.tv_xplay_name.setText(topicEntity.topicName);
		xplayViewHolder.tv_desc.setText(topicEntity.remark);
		// Applied on each bind so that recycled rows and newly inflated rows both get the computed
		// height.
		xplayViewHolder.iv_xplay_banner.setLayoutParams(bannerParms);
		
		// A new listener is made per bind so a recycled row acts on its current topic.
		convertView.setOnClickListener(new TopicClickListener(this,topicEntity));
		
		// Types 0, 1 and 2 pick the count wording. Any other type clears tv_user_count.
		switch (topicEntity.topicType) {
		case 0:
			xplayViewHolder.tv_user_count.setText(topicEntity.operatorUsers+ "人参与");
			break;
		case 1:
			xplayViewHolder.tv_user_count.setText("已服务" + topicEntity.operatorUsers + "人");
			break;
		case 2:
			xplayViewHolder.tv_user_count.setText("入住大画家" + topicEntity.operatorUsers + "位");
			break;
		default:
			xplayViewHolder.tv_user_count.setText("");
			break;
		}

		return convertView;
	}

	private class XplayViewHolder {

		LinearLayout xplay_info_layout;
		ImageView iv_xplay_banner;
		TextView tv_xplay_name;
		TextView tv_user_count;
		TextView tv_desc;
	}

	/**
	 * Builds the options on the first call and returns the same instance afterwards. They show
	 * hor_image_loading while loading and hor_image_error for empty or failed URLs. Images are
	 * cached on disk but not in memory, and decoded as RGB_565.
	 */
	protected DisplayImageOptions getHorOption() {
		if (horOptions == null)
		horOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.hor_image_loading).showImageForEmptyUri(R.drawable.hor_image_error)
				.showImageOnFail(R.drawable.hor_image_error).cacheInMemory(false).cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		return horOptions;
	}

	
}
