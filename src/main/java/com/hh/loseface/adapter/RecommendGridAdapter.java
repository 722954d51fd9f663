/*
 * Binds recommended authors into a grid, one cell per author, through BaseListAdapter with the
 * item_recomend_gridview layout; convert fills each cell with the avatar, the nickname and a level
 * label.
 */
package com.hh.loseface.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.hh.loseface.content.AuthorListResponse;
import com.hh.loseface.base.BaseListAdapter;
import base.ViewHolder;
import util.AvatarLoader;
import com.hh.loseface.view.CircleImageView;
import com.rongc.shzp.R;

import java.util.ArrayList;
import java.util.List;

public class RecommendGridAdapter extends
		BaseListAdapter<AuthorListResponse.Author> {

	public RecommendGridAdapter(Context context, List<AuthorListResponse.Author> data) {
		super(context, R.layout.item_recomend_gridview, data);
	}

	@Override
	protected void convert(ViewHolder helper, AuthorListResponse.Author item) {
		CircleImageView iv_avatar = helper.getView(R.id.iv_avatar);
		AvatarLoader.loadAvatar(item.headImageUrl, iv_avatar);
		TextView tv_name = helper.getView(R.id.tv_name);
		tv_name.setText(item.nickName);
		TextView tv_level = helper.getView(R.id.tv_level);
		// The label is set only when the string form of level is non-empty. When it is empty,
		// tv_level is left as it was, which on a reused cell is the text of the author shown there
		// before.
		String level = item.level + "";
		if (!TextUtils.isEmpty(level)) {
			// Level 3, for example, is shown as "Lv3".
			tv_level.setText("Lv" + item.level);
		}
	}

	/**
	 * Replaces the list rather than appending: the old items are cleared before a copy of mData
	 * is added, since mData may be the adapter's own list.
	 */
	public void notifyDataSetChanged(List<AuthorListResponse.Author> mData) {
		List<AuthorListResponse.Author> items = new ArrayList<AuthorListResponse.Author>(mData);
		data.clear();
		addAll(items);
	}

}
