/*
 * Binds comments on a work to rows, showing text or an image depending on the comment type.
 * Tapping the avatar opens UserHomeActivity for the commenter. Any other tap on the row calls
 * ReplyListener.reply with false, the comment id, the commenter id and the name. dismissData hides
 * every row by reporting a count of zero, without touching the list.
 */
package com.hh.loseface.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hh.loseface.activity.UserHomeActivity;
import com.hh.loseface.base.BaseListAdapter;
import com.rongc.shzp.R;

import java.util.List;

import base.ViewHolder;
import entity.DiscussEntity;
import listener.ReplyListener;
import util.ActivityNavigator;
import util.AvatarLoader;
import util.StringUtils;

/**
 * Comments on a work. A tap on a row asks to reply to it, a tap on the avatar opens the author.
 * While the data is dismissed (a private work) the list shows nothing.
 */
public class DiscussAdapter extends BaseListAdapter<DiscussEntity> implements View.OnClickListener {

	private ReplyListener replyListener;
	private boolean dismissData;

	public DiscussAdapter(Context context, List<DiscussEntity> discussList, ReplyListener replyListener) {
		super(context, R.layout.item_discuss_hot, discussList);
		this.replyListener = replyListener;
	}

	public void dismissData(boolean dismiss) {
		dismissData = dismiss;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// With a count of zero the list asks for no rows, so convert does not run while data is
		// dismissed.
		return dismissData ? 0 : super.getCount();
	}

	@Override
	protected void convert(ViewHolder holder, DiscussEntity discuss) {
		ImageView iv_user = holder.getView(R.id.iv_user);
		ImageView iv_discuss_image = holder.getView(R.id.iv_discuss_image);
		TextView tv_content = holder.getView(R.id.tv_content);
		AvatarLoader.loadAvatar(discuss.headImageUrl, iv_user);
		((TextView) holder.getView(R.id.tv_username)).setText(discuss.nickName);
		((TextView) holder.getView(R.id.tv_time)).setText(StringUtils.getDate(discuss.createdWhen));
		((TextView) holder.getView(R.id.tv_praise)).setText(discuss.praises);
		((TextView) holder.getView(R.id.tv_discuss)).setText(discuss.replys);
		// Type 1 is an emoji image at content, type 2 a picture at thumbnail, others are text.
		boolean isImage = discuss.type == 1 || discuss.type == 2;
		// Both views are set on every bind, so a recycled row never keeps the view meant for the
		// other kind of comment.
		tv_content.setVisibility(isImage ? View.GONE : View.VISIBLE);
		iv_discuss_image.setVisibility(isImage ? View.VISIBLE : View.GONE);
		if (isImage) {
			imageLoader.displayImage(discuss.type == 1 ? discuss.content : discuss.thumbnail, iv_discuss_image, getNormalOption());
		} else {
			tv_content.setText(discuss.content);
		}
		iv_user.setTag(discuss);
		iv_user.setOnClickListener(this);
		// The row view stores the comment under a keyed tag, leaving its plain tag alone. onClick
		// reads it back with the same key.
		holder.getConvertView().setTag(R.id.tv_content, discuss);
		holder.getConvertView().setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Of the two views that get this listener, only the avatar has the id iv_user. Any other
		// click comes from the row view.
		if (v.getId() == R.id.iv_user) {
			Intent intent = new Intent(mContext, UserHomeActivity.class);
			intent.putExtra("discussUserId", ((DiscussEntity) v.getTag()).discussUserId);
			ActivityNavigator.start(mContext, intent);
		} else if (replyListener != null) {
			DiscussEntity discuss = (DiscussEntity) v.getTag(R.id.tv_content);
			replyListener.reply(false, String.valueOf(discuss.discussId), discuss.discussUserId, discuss.nickName);
		}
	}
}
