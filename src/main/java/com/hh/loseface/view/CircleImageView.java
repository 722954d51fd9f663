package com.hh.loseface.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An image cropped to the circle that fits the view, as for avatars.
 */
public class CircleImageView extends RoundImageView {

	public CircleImageView(Context context) {
		super(context);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected float cornerRadius(int width, int height) {
		return Math.min(width, height) / 2f;
	}
}
