/*
 * Shows collected authors and tracks check state by row position in a SparseBooleanArray kept
 * apart from the row views. Because of this, a recycled check box shows the state of the row it
 * now binds. showCheckbox switches edit mode, setDefaultCheckedState checks or unchecks every row,
 * and getCheckResult turns the checked positions back into user ids.
 */
package com.hh.loseface.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.hh.loseface.base.BaseListAdapter;
import com.rongc.shzp.R;

import java.util.ArrayList;
import java.util.List;

import base.ViewHolder;
import entity.AuthorEntity;
import util.AvatarLoader;

/**
 * Collected authors. In edit mode every row shows a check box; the checked rows give the ids to
 * remove.
 */
public class AuthorAdapter extends BaseListAdapter<AuthorEntity> implements CompoundButton.OnCheckedChangeListener {

	/**
	 * Keyed by row position, not by author. An absent key reads as false, so rows never touched
	 * count as unchecked.
	 */
	private SparseBooleanArray checkedState = new SparseBooleanArray();
	private boolean showCheckbox;

	public AuthorAdapter(Context context, List<AuthorEntity> authors) {
		super(context, R.layout.widget_item_author, authors);
	}

	@Override
	protected void convert(ViewHolder holder, AuthorEntity author) {
		AvatarLoader.loadAvatar(author.headImageUrl, (ImageView) holder.getView(R.id.iv_avatar));
		((TextView) holder.getView(R.id.tv_name)).setText(author.nickName);
		((TextView) holder.getView(R.id.tv_level)).setText("Lv" + author.level);
		CheckBox checkBox = holder.getView(R.id.checkbox);
		// The listener is removed before setChecked. Otherwise, restoring a recycled box's state
		// would fire onCheckedChanged and write into checkedState under the previous row's tag.
		checkBox.setOnCheckedChangeListener(null);
		checkBox.setChecked(checkedState.get(holder.getPosition()));
		checkBox.setTag(holder.getPosition());
		checkBox.setOnCheckedChangeListener(this);
		checkBox.setVisibility(showCheckbox ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		checkedState.put((Integer) buttonView.getTag(), isChecked);
	}

	public void setDefaultCheckedState(List<AuthorEntity> list, boolean checked) {
		checkedState.clear();
		for (int i = 0; i < list.size(); i++) {
			checkedState.put(i, checked);
		}
		notifyDataSetChanged();
	}

	public void showCheckbox(boolean show) {
		showCheckbox = show;
		notifyDataSetChanged();
	}

	/**
	 * The user ids of the checked rows, in list order.
	 */
	public List<String> getCheckResult() {
		List<String> ids = new ArrayList<String>();
		for (int i = 0; i < data.size(); i++) {
			if (checkedState.get(i)) {
				ids.add(String.valueOf(data.get(i).userId));
			}
		}
		return ids;
	}

	/**
	 * Shows list, which may be the adapter's own.
	 */
	public void notifyDataSetChanged(List<AuthorEntity> list) {
		// When list is data itself, clearing it first would leave nothing to add, so only the
		// refresh runs.
		if (list != data) {
			data.clear();
			data.addAll(list);
		}
		notifyDataSetChanged();
	}
}
