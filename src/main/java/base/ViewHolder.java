package base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds one row of a BaseListAdapter: the row view, its position and the views found in it.
 */
public class ViewHolder {

	private final View convertView;
	private final SparseArray<View> views = new SparseArray<View>();
	private int position;

	private ViewHolder(View convertView) {
		this.convertView = convertView;
		convertView.setTag(this);
	}

	/** The holder of convertView, or of a new row inflated from layoutId; now at position. */
	public static ViewHolder get(LayoutInflater inflater, View convertView, ViewGroup parent, int layoutId,
			int position) {
		ViewHolder holder = convertView == null ? new ViewHolder(inflater.inflate(layoutId, parent, false))
				: (ViewHolder) convertView.getTag();
		holder.position = position;
		return holder;
	}

	@SuppressWarnings("unchecked")
	public <V extends View> V getView(int id) {
		View view = views.get(id);
		if (view == null) {
			view = convertView.findViewById(id);
			views.put(id, view);
		}
		return (V) view;
	}

	public View getConvertView() {
		return convertView;
	}

	public int getPosition() {
		return position;
	}
}
