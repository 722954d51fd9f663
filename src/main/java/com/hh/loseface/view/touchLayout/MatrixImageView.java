package com.hh.loseface.view.touchLayout;

import android.content.Context;
import android.graphics.Bitmap;

import com.hh.loseface.stickerView.StickerView;

/**
 * A picture sticker taken from the sticker list: it moves, turns and sizes as a StickerView does
 * and tells its listener, with its id and address, when it is touched or deleted.
 */
public class MatrixImageView extends StickerView implements StickerView.StickerViewListener {

	private final int mMatrixId;
	private final String mImgUrl;
	private MatrixImageListener mMatrixListener;

	public MatrixImageView(Context context, Bitmap bitmap, int matrixId, String imgUrl) {
		super(context);
		mMatrixId = matrixId;
		mImgUrl = imgUrl;
		setBitmap(bitmap);
		setStickerViewListener(this);
	}

	public void setMatrixImageListener(MatrixImageListener listener) {
		mMatrixListener = listener;
	}

	@Override
	public void onEdit(StickerView stickerView) {
		if (mMatrixListener != null) {
			mMatrixListener.touchStart();
		}
		setInEdit(true);
	}

	@Override
	public void onDeleteClick() {
		if (mMatrixListener != null) {
			mMatrixListener.delete(mMatrixId, mImgUrl);
		}
	}

	@Override
	public void onClick(StickerView stickerView) {
	}

	@Override
	public void onTop(StickerView stickerView) {
	}

	public interface MatrixImageListener {
		/** A finger came down on the picture. */
		void touchStart();

		void delete(int matrixId, String imgUrl);
	}
}
