/*
 * Reuses the discussion row layout for plain comments. It fills the avatar through AvatarLoader,
 * the name, the creation time formatted by StringUtils.getDate, and the text.
 */
package com.hh.loseface.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hh.loseface.base.BaseListAdapter;
import com.rongc.shzp.R;

import java.util.List;

import base.ViewHolder;
import entity.UserCommentEntity;
import util.AvatarLoader;
import util.StringUtils;

/**
 * Comments left on a painter's home page: who, when and what, in the comment row layout without
 * its picture, praise and reply parts.
 */
public class CommentAdapter extends BaseListAdapter<UserCommentEntity> {

	public CommentAdapter(Context context, List<UserCommentEntity> comments) {
		super(context, R.layout.item_discuss_hot, comments);
	}

	@Override
	protected void convert(ViewHolder holder, UserCommentEntity comment) {
		// These views are hidden on every bind, so a row keeps them hidden however it was used
		// before.
		holder.getView(R.id.iv_discuss_image).setVisibility(View.GONE);
		holder.getView(R.id.praise_layout).setVisibility(View.GONE);
		holder.getView(R.id.discuss_layout).setVisibility(View.GONE);
		AvatarLoader.loadAvatar(comment.headImageUrl, (ImageView) holder.getView(R.id.iv_user));
		((TextView) holder.getView(R.id.tv_username)).setText(comment.nickName);
		((TextView) holder.getView(R.id.tv_time)).setText(StringUtils.getDate(comment.createdWhen));
		((TextView) holder.getView(R.id.tv_content)).setText(comment.content);
	}
}
