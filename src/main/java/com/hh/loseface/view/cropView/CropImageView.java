/*
 * Keeps the picture in mBitmap and the crop window in mCrop, in picture pixels, and maps both to
 * the screen through mMatrix. updateMatrix rebuilds that matrix from the view size, the scale type
 * and mZoom. A touch down picks which window edges follow the finger, and each move then shifts or
 * resizes mCrop; lifting the finger lets autoZoom change mZoom and rebuild the matrix. LoadTask
 * decodes a picture off the main thread and gives it to setBitmap, which resets the window, while
 * CropTask cuts a snapshot of the window and hands the result to the listener.
 */
package com.hh.loseface.view.cropView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.io.IOException;
import java.io.InputStream;

/**
 * A picture with a crop window over it. The window moves with a finger inside it and is sized by
 * its edges and corners, keeping the aspect ratio when that is fixed; with auto zoom the picture
 * zooms in, up to the max zoom, while the window is small. Loading and cropping run in the
 * background, under a progress bar if it is shown.
 */
public class CropImageView extends FrameLayout {

	public enum CropShape {
		RECTANGLE, OVAL
	}

	public enum Guidelines {
		ON_TOUCH, ON
	}

	/** FIT_CENTER fits the picture to the view; CENTER_INSIDE does so without enlarging it. */
	public enum ScaleType {
		FIT_CENTER, CENTER_INSIDE
	}

	/** The share of the picture a new crop window covers. */
	private static final float START_SHARE = 0.8f;
	/** The longest side a loaded picture is decoded to. */
	private static final int MAX_SIDE = 2048;

	/**
	 * Stays null until a picture is set; while it is null, drawing, touch, cropping, rotating and
	 * resetting do nothing.
	 */
	private Bitmap mBitmap;
	/**
	 * Maps picture pixels to view pixels with one uniform scale and a shift, and only updateMatrix
	 * sets it.
	 */
	private final Matrix mMatrix = new Matrix();
	/** The crop window, in the picture's pixels. */
	private final RectF mCrop = new RectF();
	private final ProgressBar mProgressBar;
	private final Paint mDimPaint = new Paint();
	private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * 24dp: how close a touch down must be to an edge to grab it.
	 */
	private final float mTouchRadius;
	/**
	 * 40dp on screen; resize turns it into picture pixels through the current scale.
	 */
	private final float mMinCropSide;
	private ScaleType mScaleType = ScaleType.FIT_CENTER;
	private CropShape mCropShape = CropShape.RECTANGLE;
	private Guidelines mGuidelines = Guidelines.ON_TOUCH;
	private int mAspectX = 1, mAspectY = 1;
	private boolean mFixAspectRatio;
	private boolean mShowCropOverlay = true;
	private boolean mShowProgressBar = true;
	private boolean mAutoZoom = true;
	private int mMaxZoom = 4;
	/**
	 * A factor on top of the fit scale, kept between 1 and mMaxZoom; only auto zoom raises it.
	 */
	private float mZoom = 1;
	private OnGetCroppedImageCompleteListener mCropListener;
	/**
	 * Set on touch down and read by the moves that follow. All four true drags the whole window;
	 * otherwise the true flags name the edges being dragged. mTouching shows the ON_TOUCH
	 * guidelines.
	 */
	private boolean mMoveLeft, mMoveTop, mMoveRight, mMoveBottom, mTouching;
	/**
	 * The previous event's finger position in view pixels, so each move applies only the distance
	 * since then.
	 */
	private float mLastX, mLastY;

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// FrameLayout skips onDraw unless this is cleared, and the picture and overlay are drawn
		// there.
		setWillNotDraw(false);
		float density = getResources().getDisplayMetrics().density;
		mTouchRadius = 24 * density;
		mMinCropSide = 40 * density;
		mDimPaint.setColor(0x99000000);
		mLinePaint.setColor(Color.WHITE);
		mLinePaint.setStyle(Paint.Style.STROKE);
		mLinePaint.setStrokeWidth(density);
		mProgressBar = new ProgressBar(context);
		mProgressBar.setVisibility(GONE);
		addView(mProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
	}

	public ScaleType getScaleType() {
		return mScaleType;
	}

	public void setScaleType(ScaleType scaleType) {
		mScaleType = scaleType;
		updateMatrix();
	}

	public CropShape getCropShape() {
		return mCropShape;
	}

	public void setCropShape(CropShape cropShape) {
		mCropShape = cropShape;
		invalidate();
	}

	public Guidelines getGuidelines() {
		return mGuidelines;
	}

	public void setGuidelines(Guidelines guidelines) {
		mGuidelines = guidelines;
		invalidate();
	}

	public Pair<Integer, Integer> getAspectRatio() {
		return new Pair<Integer, Integer>(mAspectX, mAspectY);
	}

	/** The width to height ratio kept while the ratio is fixed. */
	public void setAspectRatio(int aspectX, int aspectY) {
		mAspectX = aspectX;
		mAspectY = aspectY;
		if (mFixAspectRatio) {
			// The window is reshaped only while the ratio is kept; otherwise the new ratio applies
			// once fixing is turned on.
			resetCropRect();
		}
	}

	public boolean isFixAspectRatio() {
		return mFixAspectRatio;
	}

	public void setFixedAspectRatio(boolean fixAspectRatio) {
		mFixAspectRatio = fixAspectRatio;
		// Resets whichever way the flag goes, so turning the ratio off also puts the window back.
		resetCropRect();
	}

	public boolean isShowCropOverlay() {
		return mShowCropOverlay;
	}

	public void setShowCropOverlay(boolean showCropOverlay) {
		mShowCropOverlay = showCropOverlay;
		invalidate();
	}

	public boolean isShowProgressBar() {
		return mShowProgressBar;
	}

	public void setShowProgressBar(boolean showProgressBar) {
		mShowProgressBar = showProgressBar;
		// Turning the bar off hides one already shown; turning it on takes effect at the next load
		// or crop.
		if (!showProgressBar) {
			mProgressBar.setVisibility(GONE);
		}
	}

	public boolean isAutoZoomEnabled() {
		return mAutoZoom;
	}

	public void setAutoZoomEnabled(boolean autoZoom) {
		mAutoZoom = autoZoom;
		if (!autoZoom) {
			// Back to zoom 1, so the picture is simply fitted again.
			mZoom = 1;
			updateMatrix();
		}
	}

	public int getMaxZoom() {
		return mMaxZoom;
	}

	public void setMaxZoom(int maxZoom) {
		mMaxZoom = maxZoom;
		// Keeps the current zoom within the new limit; for example, zoom 3 with max 2 becomes 2.
		mZoom = Math.min(mZoom, maxZoom);
		updateMatrix();
	}

	public void setOnGetCroppedImageCompleteListener(OnGetCroppedImageCompleteListener listener) {
		mCropListener = listener;
	}

	/** Loads the picture at uri in the background and shows it. */
	public void setImageUriAsync(Uri uri) {
		showProgress(true);
		new LoadTask(this, uri).execute();
	}

	/** Crops the picture in the background and hands the result to the listener. */
	public void getCroppedImageAsync() {
		if (mBitmap != null) {
			showProgress(true);
			// CropTask copies the window when it is built, so moving the window while it runs does
			// not change the result.
			new CropTask(this).execute();
		}
	}

	/** Turns the picture clockwise by degrees; the crop window starts anew. */
	public void rotateImage(int degrees) {
		if (mBitmap != null) {
			Matrix rotation = new Matrix();
			rotation.postRotate(degrees);
			// The rotation matrix gives a bitmap of the turned size, for example 400x300 turned 90
			// becomes 300x400. setBitmap then resets the window and the zoom.
			setBitmap(Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), rotation, true));
		}
	}

	/** Puts the crop window back in the middle of the unzoomed picture, in the ratio if fixed. */
	public void resetCropRect() {
		if (mBitmap == null) {
			return;
		}
		// For example, a 1000x800 picture starts with an 800x640 window.
		float width = mBitmap.getWidth() * START_SHARE, height = mBitmap.getHeight() * START_SHARE;
		if (mFixAspectRatio) {
			float ratio = mAspectY / (float) mAspectX;
			// With 1:1 the ratio is 1, and 800 > 640, so the width shrinks to 640, giving a
			// 640x640 window.
			if (width * ratio <= height) {
				height = width * ratio;
			} else {
				width = height / ratio;
			}
		}
		// Centres the window; in the example, left is 180 and top is 80.
		float left = (mBitmap.getWidth() - width) / 2, top = (mBitmap.getHeight() - height) / 2;
		mCrop.set(left, top, left + width, top + height);
		mZoom = 1;
		updateMatrix();
	}

	void setBitmap(Bitmap bitmap) {
		mBitmap = bitmap;
		resetCropRect();
	}

	void showProgress(boolean working) {
		mProgressBar.setVisibility(working && mShowProgressBar ? VISIBLE : GONE);
	}

	private static Bitmap cropBitmap(Bitmap bitmap, RectF crop) {
		// Rounds to whole pixels and clamps to the bitmap, so left 10.4 and right 500.6 give 10
		// and 501.
		int left = Math.max(0, Math.round(crop.left)), top = Math.max(0, Math.round(crop.top));
		int right = Math.min(bitmap.getWidth(), Math.round(crop.right));
		int bottom = Math.min(bitmap.getHeight(), Math.round(crop.bottom));
		return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		updateMatrix();
	}

	private void updateMatrix() {
		// Still redraws, but the matrix waits until there is both a picture and a size.
		if (mBitmap == null || getWidth() == 0 || getHeight() == 0) {
			invalidate();
			return;
		}
		float bitmapWidth = mBitmap.getWidth(), bitmapHeight = mBitmap.getHeight();
		// The largest scale at which the whole picture fits; a 2048x1536 picture in a 1080x1920
		// view gets min(0.527, 1.25) = 0.527.
		float fit = Math.min(getWidth() / bitmapWidth, getHeight() / bitmapHeight);
		if (mScaleType == ScaleType.CENTER_INSIDE) {
			// CENTER_INSIDE never enlarges, so a small picture stays at scale 1.
			fit = Math.min(fit, 1);
		}
		float scale = fit * mZoom;
		// Zoomed in, the crop window comes to the middle as far as the picture allows.
		float centerX = mZoom > 1 ? mCrop.centerX() : bitmapWidth / 2;
		float centerY = mZoom > 1 ? mCrop.centerY() : bitmapHeight / 2;
		mMatrix.setScale(scale, scale);
		// Puts the chosen picture point at the view's centre.
		mMatrix.postTranslate(getWidth() / 2f - centerX * scale, getHeight() / 2f - centerY * scale);
		RectF image = new RectF(0, 0, bitmapWidth, bitmapHeight);
		mMatrix.mapRect(image);
		// Shifts afterwards so a zoomed picture leaves no empty band at a view edge.
		mMatrix.postTranslate(keepOnView(image.left, image.right, getWidth()),
				keepOnView(image.top, image.bottom, getHeight()));
		invalidate();
	}

	/** The shift that keeps a side of the picture larger than the view over it, or centres it. */
	private static float keepOnView(float start, float end, int size) {
		if (end - start <= size) {
			// A side that fits is centred; for example, a 600px side in a 1000px view starting at
			// 0 moves by 200.
			return (size - (end - start)) / 2 - start;
		}
		// A larger side is pulled so its edge meets the view edge; for example, 100..1300 in 1000
		// moves by -100.
		return start > 0 ? -start : end < size ? size - end : 0;
	}

	private float scale() {
		float[] values = new float[9];
		mMatrix.getValues(values);
		// The matrix has no rotation or skew, so its x scale is the uniform scale.
		return values[Matrix.MSCALE_X];
	}

	private RectF cropOnView() {
		RectF crop = new RectF();
		mMatrix.mapRect(crop, mCrop);
		return crop;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (mBitmap == null) {
			return;
		}
		canvas.drawBitmap(mBitmap, mMatrix, null);
		if (!mShowCropOverlay) {
			return;
		}
		RectF crop = cropOnView();
		Path window = new Path();
		if (mCropShape == CropShape.OVAL) {
			window.addOval(crop, Path.Direction.CW);
		} else {
			window.addRect(crop, Path.Direction.CW);
		}
		canvas.save();
		// DIFFERENCE dims everything outside the window; save and restore keep the clip from
		// cutting the outline and guidelines.
		canvas.clipPath(window, Region.Op.DIFFERENCE);
		canvas.drawRect(0, 0, getWidth(), getHeight(), mDimPaint);
		canvas.restore();
		canvas.drawPath(window, mLinePaint);
		// && binds tighter than ||, so ON_TOUCH shows guidelines only while a finger is down.
		if (mGuidelines == Guidelines.ON || mGuidelines == Guidelines.ON_TOUCH && mTouching) {
			for (int i = 1; i < 3; i++) {
				// Thirds of the window; a 300px window starting at 0 gets lines at 100 and 200.
				float x = crop.left + crop.width() * i / 3, y = crop.top + crop.height() * i / 3;
				canvas.drawLine(x, crop.top, x, crop.bottom, mLinePaint);
				canvas.drawLine(crop.left, y, crop.right, y, mLinePaint);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false lets the touch go elsewhere.
		if (mBitmap == null || !mShowCropOverlay) {
			return false;
		}
		float x = event.getX(), y = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			RectF crop = cropOnView();
			float r = mTouchRadius;
			// An edge counts only within the radius band that spans the window plus r on each
			// side, so a corner grabs two edges.
			boolean nearY = y > crop.top - r && y < crop.bottom + r, nearX = x > crop.left - r && x < crop.right + r;
			mMoveLeft = nearY && Math.abs(x - crop.left) < r;
			// When the window is narrower than 2r, both sides are near; left wins, and top wins
			// over bottom the same way.
			mMoveRight = nearY && !mMoveLeft && Math.abs(x - crop.right) < r;
			mMoveTop = nearX && Math.abs(y - crop.top) < r;
			mMoveBottom = nearX && !mMoveTop && Math.abs(y - crop.bottom) < r;
			if (!mMoveLeft && !mMoveRight && !mMoveTop && !mMoveBottom) {
				if (!crop.contains(x, y)) {
					// Returning false on the down means this view gets no more events from this
					// gesture.
					return false;
				}
				mMoveLeft = mMoveTop = mMoveRight = mMoveBottom = true;
			}
			mTouching = true;
			break;
		case MotionEvent.ACTION_MOVE:
			// Dividing by the scale turns view pixels into picture pixels.
			float dx = (x - mLastX) / scale(), dy = (y - mLastY) / scale();
			if (mMoveLeft && mMoveRight) {
				// Clamps the shift so the window stays on the picture; with left 30, a shift of
				// -50 becomes -30.
				dx = Math.max(-mCrop.left, Math.min(dx, mBitmap.getWidth() - mCrop.right));
				dy = Math.max(-mCrop.top, Math.min(dy, mBitmap.getHeight() - mCrop.bottom));
				mCrop.offset(dx, dy);
			} else {
				resize(dx, dy);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mTouching = false;
			// Auto zoom runs only when the finger is lifted, so the picture does not change scale
			// under the finger.
			autoZoom();
			break;
		}
		mLastX = x;
		mLastY = y;
		invalidate();
		return true;
	}

	/** Moves the touched edges, keeping the window on the picture, not too small, and in ratio. */
	private void resize(float dx, float dy) {
		// The 40dp least side in picture pixels; at scale 0.5 it is 80dp's worth of picture.
		float min = mMinCropSide / scale();
		RectF r = mCrop;
		if (mMoveLeft) {
			// Each edge stays on the picture and at least min from the edge across from it.
			r.left = Math.max(0, Math.min(r.left + dx, r.right - min));
		}
		if (mMoveRight) {
			r.right = Math.min(mBitmap.getWidth(), Math.max(r.right + dx, r.left + min));
		}
		if (mMoveTop) {
			r.top = Math.max(0, Math.min(r.top + dy, r.bottom - min));
		}
		if (mMoveBottom) {
			r.bottom = Math.min(mBitmap.getHeight(), Math.max(r.bottom + dy, r.top + min));
		}
		if (!mFixAspectRatio) {
			return;
		}
		// The moved side sets the size; the sides across from the touched ones stay.
		float ratio = mAspectY / (float) mAspectX;
		float width = r.width(), height = r.height();
		// When a side edge moved, including at a corner, the width decides and the height follows.
		if (mMoveLeft || mMoveRight) {
			height = width * ratio;
		} else {
			width = height / ratio;
		}
		// Room runs from the edge that stays to the picture's edge in the direction of growth.
		float roomX = mMoveLeft ? r.right : mBitmap.getWidth() - r.left;
		float roomY = mMoveTop ? r.bottom : mBitmap.getHeight() - r.top;
		// Shrinks both sides to fit. For example, at 1:1 with left 300, top 100, width 600 and a
		// 1000x500 picture, roomY is 400, the fit is 2/3, and the result is 400x400.
		float fit = Math.min(1, Math.min(roomX / width, roomY / height));
		width *= fit;
		height *= fit;
		if (mMoveLeft) {
			r.left = r.right - width;
		} else {
			r.right = r.left + width;
		}
		if (mMoveTop) {
			r.top = r.bottom - height;
		} else {
			r.bottom = r.top + height;
		}
	}

	/** Zooms in while the window fills under half the view, out again once it fills most of it. */
	private void autoZoom() {
		if (!mAutoZoom) {
			return;
		}
		RectF crop = cropOnView();
		// The window's larger share of the view on either axis.
		float fill = Math.max(crop.width() / getWidth(), crop.height() / getHeight());
		float zoom = mZoom;
		if (fill < 0.5f) {
			// Zooms so the window comes to 0.64 of the view; for example, fill 0.4 at zoom 1 gives
			// 1.6, capped at mMaxZoom.
			zoom = Math.min(mMaxZoom, mZoom * 0.64f / fill);
		} else if (fill > 0.65f && mZoom > 1) {
			// Zooms so the window comes to 0.51 of the view; for example, fill 0.85 at zoom 2
			// gives 1.2. Both targets lie between 0.5 and 0.65, so one zoom does not set off the
			// other.
			zoom = Math.max(1, mZoom * 0.51f / fill);
		}
		if (zoom != mZoom) {
			mZoom = zoom;
			updateMatrix();
		}
	}

	public interface OnGetCroppedImageCompleteListener {
		/** bitmap is the crop, or error says why there is none. */
		void onGetCroppedImageComplete(CropImageView view, Bitmap bitmap, Exception error);
	}

	private static class LoadTask extends AsyncTask<Void, Void, Bitmap> {
		private final CropImageView view;
		private final Uri uri;

		LoadTask(CropImageView view, Uri uri) {
			this.view = view;
			this.uri = uri;
		}

		@Override
		protected Bitmap doInBackground(Void... params) {
			try {
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = true;
				// With inJustDecodeBounds set, only outWidth and outHeight are filled in; no
				// pixels are decoded.
				decode(options);
				options.inJustDecodeBounds = false;
				options.inSampleSize = 1;
				// Doubles the sample size until the longest side fits MAX_SIDE; a 5000px side
				// needs 4, giving 1250.
				while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
					options.inSampleSize *= 2;
				}
				// A second stream is opened, because the first decode used up the one before.
				return decode(options);
			} catch (IOException e) {
				// A null result leaves the current picture as it was.
				return null;
			}
		}

		private Bitmap decode(BitmapFactory.Options options) throws IOException {
			InputStream in = view.getContext().getContentResolver().openInputStream(uri);
			try {
				return BitmapFactory.decodeStream(in, null, options);
			} finally {
				// Closed in finally, so the stream is closed even when decoding throws.
				in.close();
			}
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			view.showProgress(false);
			if (bitmap != null) {
				// Only a decoded picture replaces the old one, and that resets the window and the
				// zoom.
				view.setBitmap(bitmap);
			}
		}
	}

	private static class CropTask extends AsyncTask<Void, Void, Bitmap> {
		private final CropImageView view;
		private final Bitmap bitmap;
		private final RectF crop;
		private Exception error;

		CropTask(CropImageView view) {
			this.view = view;
			// Takes the picture and a copy of the window on the main thread, when the task is
			// built.
			this.bitmap = view.mBitmap;
			this.crop = new RectF(view.mCrop);
		}

		@Override
		protected Bitmap doInBackground(Void... params) {
			try {
				return CropImageView.cropBitmap(bitmap, crop);
			} catch (RuntimeException e) {
				// The error is kept for onPostExecute; it stays null when cropping succeeds.
				error = e;
				return null;
			}
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			view.showProgress(false);
			if (view.mCropListener != null) {
				// The listener gets either the crop with a null error, or null with the exception.
				view.mCropListener.onGetCroppedImageComplete(view, bitmap, error);
			}
		}
	}
}
