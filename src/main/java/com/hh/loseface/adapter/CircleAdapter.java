/*
 * Binds circles to rows and puts a section title above any row whose position equals one of the
 * three start indexes set by the caller. Tapping a row opens CircleHomeActivity with that circle's
 * id. The indexes are compared in the order created, joined, all, so if two share a position the
 * earlier title is shown.
 */
package com.hh.loseface.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hh.loseface.activity.CircleHomeActivity;
import com.hh.loseface.base.BaseListAdapter;
import com.rongc.shzp.R;

import java.util.List;

import base.ViewHolder;
import entity.CircleEntity;
import util.ActivityNavigator;

/**
 * Circles in up to three sections (created, joined, all); each index marks the row where a
 * section starts, -1 when it is absent. A tap opens the circle.
 */
public class CircleAdapter extends BaseListAdapter<CircleEntity> implements View.OnClickListener {

	/**
	 * -1 matches no row position, so a section left unset shows no title.
	 */
	private int createTypeIndex = -1;
	private int addTypeIndex = -1;
	private int allTypeIndex = -1;

	public CircleAdapter(Context context, List<CircleEntity> circles) {
		super(context, R.layout.widget_item_circle, circles);
	}

	public void setCreateTypeIndex(int index) {
		createTypeIndex = index;
	}

	public void setAddTypeIndex(int index) {
		addTypeIndex = index;
	}

	public void setAllTypeIndex(int index) {
		allTypeIndex = index;
	}

	@Override
	protected void convert(ViewHolder holder, CircleEntity circle) {
		int position = holder.getPosition();
		String section = position == createTypeIndex ? "我创建的兴趣圈"
				: position == addTypeIndex ? "我加入的兴趣圈" : position == allTypeIndex ? "全部兴趣圈" : null;
		TextView tv_section = holder.getView(R.id.tv_section);
		tv_section.setVisibility(section == null ? View.GONE : View.VISIBLE);
		// Rows without a section get null text as well as GONE, so a recycled row drops its old
		// title.
		tv_section.setText(section);
		imageLoader.displayImage(circle.logo, (ImageView) holder.getView(R.id.iv_logo), getNormalOption());
		((TextView) holder.getView(R.id.tv_name)).setText(circle.name);
		((TextView) holder.getView(R.id.tv_depict)).setText(circle.depict);
		View row = holder.getView(R.id.circle_layout);
		// The circle is stored on the row view so the one shared listener knows which circle was
		// tapped.
		row.setTag(circle);
		row.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(mContext, CircleHomeActivity.class);
		intent.putExtra("circleId", String.valueOf(((CircleEntity) v.getTag()).id));
		ActivityNavigator.start(mContext, intent);
	}
}
