/*
 * Lays out one CheckBox per given text in rows that wrap, measuring every tag and recording each
 * tag's place in onMeasure so that onLayout only has to apply it. getAllChecked reports checked
 * tags by their index, which matches the order of the list given to setTagsWithParams.
 */
package com.hh.loseface.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.rongc.shzp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags that the user checks and unchecks, laid out in lines that wrap.
 */
public class TagViewGroup extends ViewGroup {

	/**
	 * An 8dp gap between tags and between rows, also used as the tags' corner radius and padding.
	 */
	private final int mSpace;
	/** Left and top of each tag, worked out in onMeasure. */
	private int[] mPositions = new int[0];

	public TagViewGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Density turns dp into pixels; for example, at density 2 the gap is 16px.
		mSpace = (int) (8 * getResources().getDisplayMetrics().density);
	}

	/** Shows one unchecked tag per text, replacing the tags shown before. */
	public void setTagsWithParams(List<String> tags) {
		// Old tags go first, so a second call replaces the tags instead of adding to them.
		removeAllViews();
		int checked = getResources().getColor(R.color.theme_text_color);
		int unchecked = getResources().getColor(R.color.black_666666);
		// A state list uses the first entry that matches, so checked tags get the theme colour and
		// the empty set catches every other state.
		ColorStateList colors = new ColorStateList(new int[][] { { android.R.attr.state_checked }, {} },
				new int[] { checked, unchecked });
		for (String text : tags) {
			CheckBox tag = new CheckBox(getContext());
			// An empty drawable takes the place of the check box, leaving only the framed text.
			tag.setButtonDrawable(new GradientDrawable());
			GradientDrawable frame = new GradientDrawable();
			frame.setCornerRadius(mSpace);
			// The 1px border stays in the unchecked colour whatever the state.
			frame.setStroke(1, unchecked);
			tag.setBackgroundDrawable(frame);
			tag.setPadding(mSpace, mSpace / 2, mSpace, mSpace / 2);
			tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			tag.setTextColor(colors);
			tag.setText(text);
			addView(tag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		}
	}

	/** The positions of the checked tags, as strings, in order. */
	public List<String> getAllChecked() {
		List<String> positions = new ArrayList<String>();
		for (int i = 0; i < getChildCount(); i++) {
			if (((CheckBox) getChildAt(i)).isChecked()) {
				// A child's index is its text's index in the list last given to setTagsWithParams.
				positions.add(String.valueOf(i));
			}
		}
		return positions;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int right = width - getPaddingRight();
		int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
		// Holds two ints per child: x at 2i and y at 2i+1.
		mPositions = new int[getChildCount() * 2];
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			measureChild(child, widthMeasureSpec, heightMeasureSpec);
			// A tag wraps only when it is not first on its row, so a tag wider than the row still
			// gets a row of its own. With a 300px row and 120px tags, the second tag starts at 128
			// and the third, at 256, wraps.
			if (x > getPaddingLeft() && x + child.getMeasuredWidth() > right) {
				x = getPaddingLeft();
				y += lineHeight + mSpace;
				lineHeight = 0;
			}
			mPositions[2 * i] = x;
			mPositions[2 * i + 1] = y;
			x += child.getMeasuredWidth() + mSpace;
			lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
		}
		// Height is the last row's bottom plus padding; resolveSize keeps it within what the
		// parent allows.
		setMeasuredDimension(width, resolveSize(y + lineHeight + getPaddingBottom(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// This relies on onMeasure having run for the same children.
			int x = mPositions[2 * i], y = mPositions[2 * i + 1];
			child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
		}
	}
}
