package com.hh.loseface.stickerView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A sticker laid over a photo: a picture (for a text sticker, its text drawn as a picture) that the
 * user moves with a finger. While it is being edited a frame shows, with a delete button at the
 * top left, a to-top button at the top right and a handle at the bottom right that turns and
 * sizes it. Touches outside the sticker are left to the views below.
 */
public class StickerView extends View {

	private static final int NONE = 0, DRAG = 1, TRANSFORM = 2, DELETE = 3, TOP = 4;

	private Bitmap mBitmap;
	private final Matrix mMatrix = new Matrix();
	private final float[] mCorners = new float[8];
	private final float mHandleRadius;
	private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mHandlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private boolean mInEdit = true;
	private boolean mPlaced;
	private String mText = "";
	private StickerViewListener mListener;
	private int mMode = NONE;
	private boolean mMoved;
	private float mLastX, mLastY;

	public StickerView(Context context) {
		this(context, null);
	}

	public StickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		mHandleRadius = 12 * density;
		mFramePaint.setColor(Color.WHITE);
		mFramePaint.setStrokeWidth(density);
		mFramePaint.setStyle(Paint.Style.STROKE);
		mHandlePaint.setColor(Color.WHITE);
		mHandlePaint.setStrokeWidth(2 * density);
	}

	/** The picture of the sticker; a new picture keeps the place, size and turn of the old one. */
	public void setBitmap(Bitmap bitmap) {
		mBitmap = bitmap;
		invalidate();
	}

	public void setStickerViewStr(String text) {
		mText = text == null ? "" : text;
	}

	/** The text the sticker shows, "" for a picture sticker. */
	public String getStickerViewStr() {
		return mText;
	}

	public void setInEdit(boolean inEdit) {
		mInEdit = inEdit;
		invalidate();
	}

	/** Whether the sticker is being edited, as when it was last touched. */
	public boolean getEditStatus() {
		return mInEdit;
	}

	public void setStickerViewListener(StickerViewListener listener) {
		mListener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (mBitmap == null) {
			return;
		}
		if (!mPlaced && getWidth() > 0) {
			mPlaced = true;
			mMatrix.setTranslate((getWidth() - mBitmap.getWidth()) / 2f, (getHeight() - mBitmap.getHeight()) / 2f);
		}
		canvas.drawBitmap(mBitmap, mMatrix, null);
		if (mInEdit) {
			mapCorners();
			for (int i = 0; i < 4; i++) {
				int next = (i + 1) % 4;
				canvas.drawLine(mCorners[2 * i], mCorners[2 * i + 1], mCorners[2 * next], mCorners[2 * next + 1],
						mFramePaint);
			}
			drawHandle(canvas, 0, DELETE);
			drawHandle(canvas, 1, TOP);
			drawHandle(canvas, 2, TRANSFORM);
		}
	}

	/** A round button on a corner with its sign: a cross, an arrow up, or a two-way arrow. */
	private void drawHandle(Canvas canvas, int corner, int mode) {
		float x = mCorners[2 * corner], y = mCorners[2 * corner + 1], r = mHandleRadius, s = r / 2;
		mHandlePaint.setStyle(Paint.Style.FILL);
		mHandlePaint.setColor(0xCC000000);
		canvas.drawCircle(x, y, r, mHandlePaint);
		mHandlePaint.setColor(Color.WHITE);
		if (mode == DELETE) {
			canvas.drawLine(x - s, y - s, x + s, y + s, mHandlePaint);
			canvas.drawLine(x - s, y + s, x + s, y - s, mHandlePaint);
		} else if (mode == TOP) {
			canvas.drawLine(x, y - s, x, y + s, mHandlePaint);
			canvas.drawLine(x - s, y, x, y - s, mHandlePaint);
			canvas.drawLine(x + s, y, x, y - s, mHandlePaint);
		} else {
			canvas.drawLine(x - s, y - s, x + s, y + s, mHandlePaint);
			canvas.drawLine(x + s, y + s, x, y + s, mHandlePaint);
			canvas.drawLine(x + s, y + s, x + s, y, mHandlePaint);
		}
	}

	/** The picture's corners on the view: top left, top right, bottom right, bottom left. */
	private void mapCorners() {
		float w = mBitmap.getWidth(), h = mBitmap.getHeight();
		float[] src = { 0, 0, w, 0, w, h, 0, h };
		mMatrix.mapPoints(mCorners, src);
	}

	private boolean nearCorner(int corner, float x, float y) {
		return Math.hypot(x - mCorners[2 * corner], y - mCorners[2 * corner + 1]) <= mHandleRadius * 1.5;
	}

	private boolean onSticker(float x, float y) {
		Matrix inverse = new Matrix();
		mMatrix.invert(inverse);
		float[] point = { x, y };
		inverse.mapPoints(point);
		return point[0] >= 0 && point[1] >= 0 && point[0] <= mBitmap.getWidth() && point[1] <= mBitmap.getHeight();
	}

	private PointF center() {
		mapCorners();
		return new PointF((mCorners[0] + mCorners[4]) / 2, (mCorners[1] + mCorners[5]) / 2);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX(), y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			if (mBitmap == null) {
				return false;
			}
			mapCorners();
			if (mInEdit && nearCorner(0, x, y)) {
				mMode = DELETE;
			} else if (mInEdit && nearCorner(1, x, y)) {
				mMode = TOP;
			} else if (mInEdit && nearCorner(2, x, y)) {
				mMode = TRANSFORM;
			} else if (onSticker(x, y)) {
				mMode = DRAG;
				if (mListener != null) {
					mListener.onEdit(this);
				}
			} else {
				return false;
			}
			mMoved = false;
			mLastX = x;
			mLastY = y;
			return true;
		case MotionEvent.ACTION_MOVE:
			if (mMode == DRAG) {
				mMatrix.postTranslate(x - mLastX, y - mLastY);
			} else if (mMode == TRANSFORM) {
				// The handle's distance from the centre sizes the sticker, its angle turns it.
				PointF c = center();
				float scale = (float) (Math.hypot(x - c.x, y - c.y) / Math.hypot(mLastX - c.x, mLastY - c.y));
				float degrees = (float) Math.toDegrees(Math.atan2(y - c.y, x - c.x) - Math.atan2(mLastY - c.y, mLastX - c.x));
				mMatrix.postScale(scale, scale, c.x, c.y);
				mMatrix.postRotate(degrees, c.x, c.y);
			}
			mMoved |= Math.hypot(x - mLastX, y - mLastY) > 0;
			mLastX = x;
			mLastY = y;
			invalidate();
			return true;
		case MotionEvent.ACTION_UP:
			if (mListener != null) {
				if (mMode == DELETE) {
					mListener.onDeleteClick();
				} else if (mMode == TOP) {
					mListener.onTop(this);
				} else if (mMode == DRAG && !mMoved) {
					mListener.onClick(this);
				}
			}
			mMode = NONE;
			return true;
		case MotionEvent.ACTION_CANCEL:
			mMode = NONE;
			return true;
		}
		return true;
	}

	public interface StickerViewListener {
		void onDeleteClick();

		/** The sticker was touched; editing moves to it. */
		void onEdit(StickerView stickerView);

		/** The sticker was tapped without moving it. */
		void onClick(StickerView stickerView);

		void onTop(StickerView stickerView);
	}
}
