package base;

import android.view.View;

/**
 * Told which item of a list-like view or dialog was tapped.
 */
public interface ItemClickListener {
	void onItemClick(View view, int position);
}
