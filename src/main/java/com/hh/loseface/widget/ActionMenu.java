package com.hh.loseface.widget;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.rongc.shzp.R;

import java.util.ArrayList;
import java.util.List;

import model.ListItem;

/**
 * Bottom menu of plain text items with a 取消 row. A tap reports the item's index, then closes the
 * menu.
 */
public class ActionMenu extends ListDialog implements ListDialog.OnPopItemClickListener {

	private final List<ListItem> items;
	private MenuItemClickListener menuItemClickListener;

	public ActionMenu(Context context) {
		this(context, new ArrayList<ListItem>());
	}

	private ActionMenu(Context context, List<ListItem> items) {
		super(context, items, "取消", null);
		this.items = items;
		setonPopItemClickListener(this);
	}

	/**
	 * Call before show(); the items keep the order given, which is the index reported.
	 */
	public void initView(String[] itemArray) {
		items.clear();
		for (String item : itemArray) {
			items.add(new ListItem(item, 0));
		}
		// The list view must hear of the new rows before it lays them out.
		((BaseAdapter) ((ListView) findViewById(R.id.lv_popwindow)).getAdapter()).notifyDataSetChanged();
	}

	public void setOnMenuItemClickListener(MenuItemClickListener listener) {
		menuItemClickListener = listener;
	}

	@Override
	public void onPopItemClick(int position) {
		if (menuItemClickListener != null) {
			menuItemClickListener.onMenuItemClick(position);
		}
	}

	public interface MenuItemClickListener {
		void onMenuItemClick(int index);
	}
}
