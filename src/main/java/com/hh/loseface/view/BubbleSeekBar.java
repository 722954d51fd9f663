/*
 * The view registers itself as the SeekBar listener and passes every callback on to the bubble
 * listener. The start and stop tracking callbacks turn on and off the flag that onDraw reads. The
 * bubble is then painted over the bar that the base class draws, in the strip of top padding that
 * the constructor reserves.
 */
package com.hh.loseface.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.rongc.shzp.R;

/**
 * A seek bar that shows its value in a bubble above the thumb while it is dragged.
 */
public class BubbleSeekBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {

	private final Paint mBubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF mBubble = new RectF();
	/**
	 * Bubble height in pixels, 24 dp; the constructor adds the same amount to the top padding so
	 * the bubble has room above the bar.
	 */
	private final float mBubbleHeight;
	private OnBubbleSeekListener mListener;
	private boolean mTracking;

	public BubbleSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		mBubbleHeight = 24 * density;
		mBubblePaint.setColor(getResources().getColor(R.color.theme_text_color));
		mTextPaint.setColor(getResources().getColor(R.color.white));
		mTextPaint.setTextSize(12 * density);
		mTextPaint.setTextAlign(Paint.Align.CENTER);
		setPadding(getPaddingLeft(), getPaddingTop() + (int) mBubbleHeight, getPaddingRight(), getPaddingBottom());
		// The view is its own base listener, so callers attach with
		// setOnBubbleSeekBarChangeListener; calling setOnSeekBarChangeListener later would replace
		// this view and the tracking flag would no longer change.
		super.setOnSeekBarChangeListener(this);
	}

	public void setOnBubbleSeekBarChangeListener(OnBubbleSeekListener listener) {
		mListener = listener;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (mListener != null) {
			mListener.onProgressChanged(seekBar, progress, fromUser);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		mTracking = true;
		if (mListener != null) {
			mListener.onStartTrackingTouch(seekBar);
		}
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		mTracking = false;
		// One redraw after tracking ends, so the bubble painted during the drag goes away.
		invalidate();
		if (mListener != null) {
			mListener.onStopTrackingTouch(seekBar);
		}
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// getMax() > 0 keeps the division below from dividing by zero.
		if (mTracking && getMax() > 0) {
			int track = getWidth() - getPaddingLeft() - getPaddingRight();
			// Position along the track in proportion to the progress, e.g. track 300 px, left
			// padding 20, progress 25 of 100 gives x = 20 + 75 = 95.
			float x = getPaddingLeft() + track * getProgress() / (float) getMax();
			// The bubble is twice its height wide, centred on x, and fills 0.9 of the padding
			// strip above the bar.
			mBubble.set(x - mBubbleHeight, 0, x + mBubbleHeight, mBubbleHeight * 0.9f);
			canvas.drawRoundRect(mBubble, mBubbleHeight / 3, mBubbleHeight / 3, mBubblePaint);
			// Ascent is negative, so subtracting half of ascent plus descent puts the text's
			// middle at the bubble's vertical centre.
			canvas.drawText(String.valueOf(getProgress()), x,
					mBubble.centerY() - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
		}
	}

	/** Told of the changes of a BubbleSeekBar, as a seek bar's listener is. */
	public interface OnBubbleSeekListener extends SeekBar.OnSeekBarChangeListener {
	}
}
