package com.hh.loseface.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * A picture that one finger moves and two fingers zoom. A new picture is fitted into the view;
 * one of the same size, such as a retouched copy, keeps the current place and zoom.
 */
public class ZoomImageView extends ImageView {

	protected final Matrix mMatrix = new Matrix();
	private final ScaleGestureDetector mScaleDetector;
	private int mBitmapWidth, mBitmapHeight;
	private boolean mNeedsPlacing;
	private float mLastX, mLastY;
	private int mLastPointerCount;

	public ZoomImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		mScaleDetector = new ScaleGestureDetector(context, new PinchListener(this));
	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
		super.setImageBitmap(bitmap);
		if (bitmap != null && (bitmap.getWidth() != mBitmapWidth || bitmap.getHeight() != mBitmapHeight)) {
			mBitmapWidth = bitmap.getWidth();
			mBitmapHeight = bitmap.getHeight();
			mNeedsPlacing = true;
			placeWhenSized();
		}
	}

	/** Shows bitmap fitted anew, whatever its size. */
	protected void setNewImageBitmap(Bitmap bitmap) {
		mBitmapWidth = 0;
		setImageBitmap(bitmap);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		placeWhenSized();
	}

	private void placeWhenSized() {
		if (mNeedsPlacing && getWidth() > 0 && getHeight() > 0) {
			mNeedsPlacing = false;
			mMatrix.reset();
			placeImage(mMatrix, getWidth(), getHeight(), mBitmapWidth, mBitmapHeight);
			setImageMatrix(mMatrix);
		}
	}

	/** Sets matrix to show a bitmapWidth x bitmapHeight picture in the view: fitted and centred. */
	protected void placeImage(Matrix matrix, int viewWidth, int viewHeight, int bitmapWidth, int bitmapHeight) {
		matrix.setRectToRect(new RectF(0, 0, bitmapWidth, bitmapHeight), new RectF(0, 0, viewWidth, viewHeight),
				Matrix.ScaleToFit.CENTER);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (getDrawable() == null) {
			return false;
		}
		mScaleDetector.onTouchEvent(event);
		float x = 0, y = 0;
		int count = event.getPointerCount();
		for (int i = 0; i < count; i++) {
			x += event.getX(i) / count;
			y += event.getY(i) / count;
		}
		// The centre of the fingers moves the picture; a finger put down or lifted starts anew.
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE && count == mLastPointerCount) {
			mMatrix.postTranslate(x - mLastX, y - mLastY);
			setImageMatrix(mMatrix);
		}
		mLastX = x;
		mLastY = y;
		mLastPointerCount = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? 0 : count;
		return true;
	}

	private static class PinchListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		private final ZoomImageView view;

		PinchListener(ZoomImageView view) {
			this.view = view;
		}

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			view.mMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(),
					detector.getFocusY());
			view.setImageMatrix(view.mMatrix);
			return true;
		}
	}
}
