/*
 * Fills a LinearLayout with one tag per label: white 12sp text on a rounded background whose
 * colour is picked by the label's position from one of two palettes. Both fill methods clear the
 * layout first and build every tag through tagView.
 */
package util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hh.loseface.AppConfig;

import entity.LabelEntity;

import java.util.List;

/**
 * Shows labels as a row of small coloured tags.
 */
public class LabelUtil {

	/**
	 * Replaces the layout's tags with the user's attention labels.
	 */
	public static void addViewLableLayout(LinearLayout layout, String[] labels, Context context) {
		// Cleared first, so a repeated call replaces the tags rather than appending to them.
		layout.removeAllViews();
		for (int i = 0; i < labels.length; i++) {
			// The colour comes from ColorPalette by index, so the order of the labels decides
			// their colours.
			layout.addView(tagView(context, labels[i], AppConstants.ColorPalette.getColorAt(i)));
		}
	}

	/**
	 * Replaces the layout's tags with a product's labels.
	 */
	public static void addViewIntoLayout(LinearLayout layout, List<LabelEntity.ProductLabel> labels,
			Context context) {
		layout.removeAllViews();
		for (int i = 0; i < labels.size(); i++) {
			// Product labels take AccentColors instead, by the same index.
			layout.addView(tagView(context, labels.get(i).labelName,
					AppConstants.AccentColors.getColorAt(i)));
		}
	}

	private static TextView tagView(Context context, String text, int color) {
		TextView tag = new TextView(context);
		tag.setText(text);
		tag.setTextColor(Color.WHITE);
		tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(color);
		// Radius, padding and margin are given in dip and turned into pixels by AppConfig.dip2px,
		// so the tags look alike across screen densities.
		bg.setCornerRadius(AppConfig.dip2px(3));
		tag.setBackgroundDrawable(bg);
		tag.setPadding(AppConfig.dip2px(6), AppConfig.dip2px(2), AppConfig.dip2px(6),
				AppConfig.dip2px(2));
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// The right margin spaces the tags along the row; the last tag keeps it too.
		lp.rightMargin = AppConfig.dip2px(6);
		tag.setLayoutParams(lp);
		return tag;
	}
}
