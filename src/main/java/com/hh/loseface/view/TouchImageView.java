package com.hh.loseface.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.hh.loseface.face.Face;

/**
 * The user's photo under a theme picture whose see-through part shows it. The photo starts with
 * its face, when one was found, in the see-through part, else covering that part; the user then
 * moves and zooms it.
 */
public class TouchImageView extends ZoomImageView {

	/** A face is about this many eye distances wide. */
	private static final float FACE_WIDTH_IN_EYES = 2.5f;

	private final RectF mHole = new RectF();
	private Face mFace;

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * themeRect is {left, top, right, bottom} of the see-through part in themeBitmap's pixels;
	 * themeView shows themeBitmap stretched over it, laid over this view.
	 */
	public void setImageBitmap(Bitmap photo, int[] themeRect, ImageView themeView, Bitmap themeBitmap, Face face) {
		float scaleX = themeView.getWidth() / (float) themeBitmap.getWidth();
		float scaleY = themeView.getHeight() / (float) themeBitmap.getHeight();
		float dx = themeView.getLeft() - getLeft(), dy = themeView.getTop() - getTop();
		mHole.set(themeRect[0] * scaleX + dx, themeRect[1] * scaleY + dy, themeRect[2] * scaleX + dx,
				themeRect[3] * scaleY + dy);
		mFace = face;
		setNewImageBitmap(photo);
	}

	@Override
	protected void placeImage(Matrix matrix, int viewWidth, int viewHeight, int bitmapWidth, int bitmapHeight) {
		if (mHole.isEmpty()) {
			super.placeImage(matrix, viewWidth, viewHeight, bitmapWidth, bitmapHeight);
			return;
		}
		float scale;
		float centerX, centerY;
		if (mFace != null && mFace.eyesDistance > 0) {
			scale = mHole.width() / (mFace.eyesDistance * FACE_WIDTH_IN_EYES);
			centerX = mFace.midX;
			centerY = mFace.midY;
		} else {
			scale = Math.max(mHole.width() / bitmapWidth, mHole.height() / bitmapHeight);
			centerX = bitmapWidth / 2f;
			centerY = bitmapHeight / 2f;
		}
		matrix.setScale(scale, scale);
		matrix.postTranslate(mHole.centerX() - centerX * scale, mHole.centerY() - centerY * scale);
	}
}
