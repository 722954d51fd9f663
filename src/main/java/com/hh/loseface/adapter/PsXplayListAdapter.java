/*
 * Binds CollectionEntity entries to rows showing poster, description, time, reward price and
 * state, label tags, counts, up to three preview thumbnails and an optional checkbox. getView
 * reuses a PsXplayViewHolder stored in the row's tag, rebuilds the thumbnail strip on every bind,
 * and attaches new listeners that capture the entry and reach back to this adapter. Checked state
 * is kept in mCheckedState by position rather than in the views, so it survives recycling.
 * setDelaultCheckedState, getCheckResult and isChecked read or write that map, and showCheckbox
 * switches checkbox visibility for every row.
 */
package com.hh.loseface.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hh.loseface.AppConfig;
import com.hh.loseface.activity.UserHomeActivity;
import com.hh.loseface.base.BaseListAdapter;
import entity.CollectionEntity;
import util.ActivityNavigator;
import util.AvatarLoader;
import util.LabelUtil;
import util.StringUtils;
import com.rongc.shzp.R;

import java.util.ArrayList;
import java.util.List;

public class PsXplayListAdapter extends BaseListAdapter {

	private List<CollectionEntity> psXplayList;
	private LinearLayout.LayoutParams params;
	/**
	 * Any position with no entry here reads as unchecked, because every read passes false as the
	 * default to get.
	 */
	SparseArray<Boolean> mCheckedState = new SparseArray<Boolean>();
	private boolean mShowCheckBox = false;

	public PsXplayListAdapter(Context context, List<CollectionEntity> psXplayList) {
		super(context);
		this.psXplayList = psXplayList;
		// Every starting position is stored as unchecked; positions added to the list later have
		// no entry and fall back to false.
		for (int i = 0; i < psXplayList.size(); i++) {
			mCheckedState.put(i, false);
		}
		// One params object is shared by every thumbnail. Each is a quarter of the screen width
		// wide and a third of it tall, e.g. 1080 / 4 = 270 by 1080 * 4 / 12 = 360 pixels, with an
		// 8-pixel right margin.
		params = new LinearLayout.LayoutParams(AppConfig.mScreenWidth / 4, AppConfig.mScreenWidth * 4 / 12);
		params.setMargins(0, 0, 8, 0);
	}

	@Override
	public View getView(int position, View convertView, final ViewGroup parent) {
		PsXplayViewHolder viewHolder;
		final CollectionEntity psXplayEntity = psXplayList.get(position);
		// Child views are looked up only when a row is inflated; recycled rows reuse the holder
		// from their tag.
		if (convertView == null) {
			viewHolder = new PsXplayViewHolder();
			convertView = mLayoutInflater.inflate(R.layout.item_ps_xplay, null);
			viewHolder.tv_username = (TextView) convertView.findViewById(R.id.tv_username);
			viewHolder.iv_user = (ImageView) convertView.findViewById(R.id.iv_user);
			viewHolder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
			viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			viewHolder.tv_src_count = (TextView) convertView.findViewById(R.id.tv_src_count);
			viewHolder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
			viewHolder.image_container = (LinearLayout) convertView.findViewById(R.id.image_container);
			viewHolder.ps_action_layout = (LinearLayout) convertView.findViewById(R.id.ps_action_layout);
			viewHolder.layout_praise = (LinearLayout) convertView.findViewById(R.id.layout_praise);
			viewHolder.layout_share = (LinearLayout) convertView.findViewById(R.id.layout_share);
			viewHolder.layout_discuss = (LinearLayout) convertView.findViewById(R.id.layout_discuss);
			viewHolder.layout_try_ps = (LinearLayout) convertView.findViewById(R.id.layout_try_ps);
			viewHolder.tv_praise = (TextView) convertView.findViewById(R.id.tv_praise);
			viewHolder.tv_share = (TextView) convertView.findViewById(R.id.tv_share);
			viewHolder.tv_discuss = (TextView) convertView.findViewById(R.id.tv_discuss);
			viewHolder.tv_try_ps = (TextView) convertView.findViewById(R.id.tv_try_ps);
			viewHolder.iv_praise = (ImageView) convertView.findViewById(R.id.iv_praise);
			viewHolder.mCheckBox = (CheckBox) convertView.findViewById(R.id.checkbox);
			viewHolder.iv_vip = (ImageView) convertView.findViewById(R.id.iv_vip);
			viewHolder.tv_state= (TextView) convertView.findViewById(R.id.tv_state);
			viewHolder.layout_tag = (LinearLayout) convertView.findViewById(R.id.layout_tag);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (PsXplayViewHolder) convertView.getTag();
		}

		// 设置用户头像和用户名
		viewHolder.tv_username.setText(psXplayEntity.getNickName());
		AvatarLoader.loadAvatar(psXplayEntity.getHeadImageUrl(), viewHolder.iv_user);
		
		viewHolder.tv_desc.setText(psXplayEntity.getDepict());
		viewHolder.tv_time.setText(StringUtils.getDate(psXplayEntity.getAddTime()));
		viewHolder.tv_discuss.setText(String.valueOf(psXplayEntity.getTotalDiscuss()));
		
		viewHolder.tv_price.setText("悬赏"+psXplayEntity.getPrice()+"元");
		// If the price is empty, or parses to zero or less, the state text is blank. For a
		// positive price, "0" shows the in-progress text, "2" shows the timeout text, and any
		// other value shows the completed text. For example, price "5" with isGet "2" gives the
		// timeout text.
		boolean isCollect = psXplayEntity.getIsGet().equals("0");
		boolean isGetFailure = psXplayEntity.getIsGet().equals("2");
		if(StringUtils.isEmpty(psXplayEntity.getPrice())){
			viewHolder.tv_state.setText("");
		}else if(Float.parseFloat(psXplayEntity.getPrice())>0){
			if(isCollect){
				viewHolder.tv_state.setText("悬赏中...");
			}else if(isGetFailure){
				viewHolder.tv_state.setText("悬赏超时，赏金已收回");
			}else{
				viewHolder.tv_state.setText("悬赏完成");
			}
		}else{
			viewHolder.tv_state.setText("");
		}
		boolean isvip = false;
		// The VIP badge is shown only when isPri is exactly 1; 0 and any other value hide it.
		if (TextUtils.isEmpty(psXplayEntity.isPri + "") || psXplayEntity.isPri == 0) {
			isvip = false;
		} else if (psXplayEntity.isPri == 1) {
			isvip = true;
		} else {
			isvip = false;
		}
		viewHolder.iv_vip.setVisibility(isvip ? View.VISIBLE : View.GONE);

		viewHolder.tv_praise.setText(String.valueOf(psXplayEntity.getTotalPraise()));
		// With no labels the tag layout is emptied, so a recycled row does not show the previous
		// entry's tags.
		if (psXplayEntity.labelList != null && psXplayEntity.labelList.size() > 0) {
			LabelUtil.addViewIntoLayout(viewHolder.layout_tag, psXplayEntity.labelList, mContext);
		} else {
			viewHolder.layout_tag.removeAllViews();
		}

		// For example, 12 products and 5 users produce "12楼/5人".
		viewHolder.tv_src_count.setText(psXplayEntity.getTotalProduct() + "楼/" + psXplayEntity.getTotalUser() + "人");
		viewHolder.tv_share.setText(String.valueOf(psXplayEntity.totalShare));

		// When hasZ is true the praise icon turns grey, the text takes the other color list, and
		// the praise layout is disabled, so it no longer delivers clicks.
		if (psXplayEntity.hasZ()) {
			viewHolder.iv_praise.setImageResource(R.drawable.praise_detail_btn_grey);
			viewHolder.tv_praise.setTextColor(mContext.getResources().getColorStateList(R.color.red_black999_font_color));
			viewHolder.layout_praise.setEnabled(false);
		} else {
			viewHolder.iv_praise.setImageResource(R.drawable.praise_detail_btn);
			viewHolder.tv_praise.setTextColor(mContext.getResources().getColorStateList(R.color.black999_red_font_color));
			viewHolder.layout_praise.setEnabled(true);
		}
		// The strip is cleared first because a recycled row still holds the previous entry's
		// thumbnails. Thumbnails are then added in order: the entry's own thumbnail, then the
		// getFristObj thumbnail, then the first getAllList thumbnail.
		viewHolder.image_container.removeAllViews();
		if (!StringUtils.isEmpty(psXplayEntity.getThumbnail())) {
			ImageView avatarImageView = new ImageView(mContext);
			avatarImageView.setLayoutParams(params);
			AvatarLoader.loadWithDefault(psXplayEntity.getThumbnail(),avatarImageView);
			viewHolder.image_container.addView(avatarImageView);
			//查看图片预览
			avatarImageView.setOnClickListener(new PsAvatarImageClickListener(this,psXplayEntity));
		}
			
		if (psXplayEntity.getFristObj() != null) {
			ImageView fristImageView = new ImageView(mContext);
			fristImageView.setLayoutParams(params);
			AvatarLoader.loadWithDefault(psXplayEntity.getFristObj().thumbnail,fristImageView);
			viewHolder.image_container.addView(fristImageView);
			//查看图片预览
			fristImageView.setOnClickListener(new PsFirstImageClickListener(this,psXplayEntity));
		}
		
		// Math.min(1, size) limits this loop to at most one thumbnail, and a null list skips it
		// entirely.
		for (int i = 0; psXplayEntity.getAllList() != null && i < Math.min(1, psXplayEntity.getAllList().size()); i++) {
			ImageView listImageView = new ImageView(mContext);
			listImageView.setLayoutParams(params);
			AvatarLoader.loadWithDefault(psXplayEntity.getAllList().get(i).thumbnail,listImageView);
			viewHolder.image_container.addView(listImageView);
			//查看图片预览
			listImageView.setOnClickListener(new PsListImageClickListener(this,psXplayEntity));
		}

		// 查看作品
		PsProductClickListener productClickListener = new PsProductClickListener(this,psXplayEntity);
		// The same listener instance serves both the discuss count and the whole row.
		viewHolder.tv_discuss.setOnClickListener(productClickListener);
		convertView.setOnClickListener(productClickListener);

		// Each action listener is created on every bind, so after recycling it acts on the entry
		// now shown and not on an earlier one.
		viewHolder.layout_share.setOnClickListener(new PsShareClickListener(this,psXplayEntity));
		viewHolder.layout_try_ps.setOnClickListener(new PsXplayImageClickListener(this,psXplayEntity));
		viewHolder.layout_praise.setOnClickListener(new PsXplayPraiseClickListener(this,psXplayEntity));
		viewHolder.iv_user.setOnClickListener(new PsXplayUserClickListener(this,psXplayEntity));
	
		// INVISIBLE rather than GONE keeps the checkbox's space, so the row layout does not shift
		// when showCheckbox toggles it.
		viewHolder.mCheckBox.setVisibility(mShowCheckBox ? View.VISIBLE : View.INVISIBLE);
		boolean nowChecked = mCheckedState.get(position, false);
		// The old listener is removed before setChecked. Otherwise, restoring the saved state on a
		// recycled view would fire the previous row's listener and write into the wrong position.
		viewHolder.mCheckBox.setOnCheckedChangeListener(null);
		viewHolder.mCheckBox.setChecked(nowChecked);
		viewHolder.mCheckBox.setOnCheckedChangeListener(new PsXplayCheckChangeListener(this,position));
		return convertView;
	}

	@Override
	public int getCount() {
		return psXplayList.size();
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
	 * Opens UserHomeActivity for the given user id as "discussUserId"; it is package-visible for
	 * the listeners in this package.
	 */
	final void pageSwitchToUser(String userId){
		Intent intent = new Intent(mContext, UserHomeActivity.class);
		intent.putExtra("discussUserId", userId);
		ActivityNavigator.start(mContext, intent);
	}

	private class PsXplayViewHolder {
		TextView tv_praise;
		ImageView iv_vip;
		TextView tv_src_count;
		TextView tv_share;
		TextView tv_discuss;
		TextView tv_try_ps;
		TextView tv_desc;
		TextView tv_username;
		TextView tv_time;
		TextView tv_price;
		TextView tv_state;
		ImageView iv_praise;
		ImageView iv_user;
		ImageView iv_ps_product;
		LinearLayout image_container;
		LinearLayout ps_action_layout;
		LinearLayout layout_praise;
		LinearLayout layout_share;
		LinearLayout layout_try_ps;
		LinearLayout layout_discuss;
		LinearLayout layout_tag;
		CheckBox mCheckBox;
	}

	/**
	 * Sets positions 0 to list.size() - 1 to the given value, then replaces the contents with list
	 * and refreshes.
	 */
	public void setDelaultCheckedState(List<CollectionEntity> list, boolean checked) {
		for (int i = 0; i < list.size(); i++) {
			mCheckedState.put(i, checked);
		}
		notifyDataSetChanged(list);
	}
	/**
	 * Copying first matters when list is psXplayList itself. In that case clear would empty it
	 * before addAll and the rows would be lost.
	 */
	public void notifyDataSetChanged(List<CollectionEntity> list) {
		List<CollectionEntity> copyList = new ArrayList<CollectionEntity>();
		copyList.addAll(list);
		psXplayList.clear();
		psXplayList.addAll(copyList);
		notifyDataSetChanged();
	}

	/**
	 * Returns the collectId of each checked position as a string, in list order. For example,
	 * checked positions 0 and 2 with ids 7 and 9 give ["7", "9"]. The result is empty when nothing
	 * is checked.
	 */
	public List<String> getCheckResult() {
		List<String> resListInt = new ArrayList<String>();
		for (int i = 0; i < psXplayList.size(); i++) {
			if (mCheckedState.get(i, false)) {
				resListInt.add(psXplayList.get(i).collectId + "");
			}
		}
		return resListInt;
	}

	/** Whether the row at position is checked. */
	public boolean isChecked(int position) {
		return mCheckedState.get(position, false);
	}

	/**
	 * notifyDataSetChanged makes the visible rows rebind so that each one applies the new
	 * visibility.
	 */
	public void showCheckbox(boolean show) {
		this.mShowCheckBox = show;
		notifyDataSetChanged();
	}

}
