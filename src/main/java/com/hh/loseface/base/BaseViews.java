package com.hh.loseface.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rongc.shzp.R;

/**
 * View helpers shared by BaseActivity and BaseView: the parts of the common title bar (layout
 * base_title_bar) and hiding views.
 */
final class BaseViews {

	private BaseViews() {
	}

	/** The image with id under root, showing imageRes, or hidden when imageRes is 0. */
	static ImageView image(View root, int id, int imageRes, View.OnClickListener listener) {
		ImageView view = (ImageView) root.findViewById(id);
		if (view != null) {
			if (imageRes != 0) {
				view.setImageResource(imageRes);
			}
			show(view, imageRes != 0, listener);
		}
		return view;
	}

	/** The text with id under root, showing textRes, or hidden when textRes is 0. */
	static TextView text(View root, int id, int textRes, View.OnClickListener listener) {
		TextView view = (TextView) root.findViewById(id);
		if (view != null) {
			if (textRes != 0) {
				view.setText(textRes);
			}
			show(view, textRes != 0, listener);
		}
		return view;
	}

	/** The title text, set to titleRes unless that is 0. */
	static TextView title(View root, int titleRes) {
		TextView view = (TextView) root.findViewById(R.id.tv_title);
		if (view != null && titleRes != 0) {
			view.setText(titleRes);
		}
		return view;
	}

	private static void show(View view, boolean shown, View.OnClickListener listener) {
		view.setVisibility(shown ? View.VISIBLE : View.GONE);
		if (listener != null) {
			view.setOnClickListener(listener);
		}
	}

	static void showAndDismiss(View show, View... dismiss) {
		show.setVisibility(View.VISIBLE);
		hide(dismiss);
	}

	static void hide(View... views) {
		for (View view : views) {
			view.setVisibility(View.GONE);
		}
	}
}
