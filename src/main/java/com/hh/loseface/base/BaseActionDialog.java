package com.hh.loseface.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.rongc.shzp.R;

import base.ItemClickListener;

/**
 * A list of actions at the bottom of the screen with a cancel row under it, in the look of
 * ListDialog. initActionLayout fills and shows it; a tapped action goes to the item listener.
 */
public class BaseActionDialog extends BaseDialog implements AdapterView.OnItemClickListener, View.OnClickListener {

	private final ListView lv_actions;
	private ItemClickListener itemClickListener;

	public BaseActionDialog(Context context) {
		super(context, R.style.CustomDialog);
		View view = mLayoutInflater.inflate(R.layout.list_popwindow, null);
		lv_actions = (ListView) view.findViewById(R.id.lv_popwindow);
		lv_actions.setOnItemClickListener(this);
		view.findViewById(R.id.tv_title).setVisibility(View.GONE);
		view.findViewById(R.id.view_line1).setVisibility(View.GONE);
		TextView tv_cancel = (TextView) view.findViewById(R.id.tv_popwindow_bottom);
		tv_cancel.setText("取消");
		tv_cancel.setOnClickListener(this);
		setContentView(view);
		getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		getWindow().setWindowAnimations(R.style.dialog_Animation);
	}

	/** One row per action, in order; shows the dialog. */
	public void initActionLayout(String[] actions) {
		lv_actions.setAdapter(new ArrayAdapter<String>(mContext, R.layout.listview_popwindow_item, R.id.tv_title,
				actions));
		show();
	}

	public void setOnItemClickListener(ItemClickListener listener) {
		this.itemClickListener = listener;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (itemClickListener != null) {
			itemClickListener.onItemClick(view, position);
		}
	}

	/** The cancel row. */
	@Override
	public void onClick(View v) {
		dismiss();
	}
}
