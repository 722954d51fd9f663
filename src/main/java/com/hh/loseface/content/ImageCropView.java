/*
 * Crop panel built around a CropImageView. The caller loads an image with setImageUri and calls
 * initView, which records the view's current options, starts the entry animations, and registers
 * this class as the crop-complete listener and a ratio listener on the radio group. Confirm asks
 * the crop view for the cropped image asynchronously. The result arrives in
 * onGetCroppedImageComplete, which makes an oval bitmap for an oval crop and hands it to the
 * ImageCropClickListener, or reports a cancel on error. Close cancels and resets the crop
 * rectangle, and the rotate button turns the image 90 degrees.
 */
package com.hh.loseface.content;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.hh.loseface.base.BaseView;
import com.hh.loseface.view.cropView.CropBitmapUtils;
import com.hh.loseface.view.cropView.CropImageView;
import com.hh.loseface.view.cropView.CropOptions;
import com.rongc.shzp.R;

import annotation.ViewId;
import annotation.ClickIds;
import inject.ViewInjector;
import util.AnimationUtil;
import util.LogUtil;

/**
 * <p>
 * Title:ImageCropView
 * </p>
 * <p>
 * Description: 图片裁剪
 * </p>
 */
public class ImageCropView extends BaseView implements CropImageView.OnGetCroppedImageCompleteListener {

	/** 控件定义 */
	@ViewId(R.id.cropImageView)
	CropImageView mCropImageView;

	@ViewId(R.id.rgroup)
	private RadioGroup mRgroup;

	@ViewId(R.id.layout)
	private LinearLayout mLayout;

	/** 变量定义 */
	CropOptions mCropImageViewOptions;

	private Context mContext;

	private ImageCropClickListener mClickEventListener;

	public ImageCropView(Context context) {
		super(context);
		mLayoutInflater.inflate(R.layout.view_image_crop, this, true);
		ViewInjector.inject(this);
		this.mContext = context;
	}

	public ImageCropView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mLayoutInflater.inflate(R.layout.view_image_crop, this, true);
		ViewInjector.inject(this);
		this.mContext = context;
	}

	/**
	 * 初始化裁剪视图
	 * 
	 * @param bitmap
	 */
	public void initView(Bitmap bitmap) {

		// The options are recorded before any listener is attached, so mCropImageViewOptions holds
		// the view's settings as they were when initView ran.
		setDefaultCropViewOptions();
		// 图片缩放动画
		Animation zoomInAnimation = AnimationUtil.zoomInAnimation(mContext);
		mCropImageView.setAnimation(zoomInAnimation);

		Animation animation_fade_bottom_in = AnimationUtil.fadeBottomIn(mContext);
		mLayout.setAnimation(animation_fade_bottom_in);

		mCropImageView.setOnGetCroppedImageCompleteListener(this);

		// 裁剪比例切换
		mRgroup.setOnCheckedChangeListener(new CropRatioListener(this));

	}

	/**
	 * 下方按钮点击响应
	 * 
	 * @param v
	 */
	@ClickIds({ R.id.iv_close, R.id.iv_sure, R.id.tv_rote })
	private void onClickEvent(View v) {
		switch (v.getId()) {
		case R.id.iv_close:
			// When no listener is set, close does nothing, not even the reset.
			if (null != mClickEventListener) {
				mClickEventListener.onCancel();
				mCropImageView.resetCropRect();
			}
			break;
		case R.id.iv_sure:
			// The crop starts only when a listener exists, because the completion callback calls
			// the listener without checking for null.
			if (null != mClickEventListener) {
				mCropImageView.getCroppedImageAsync();
			}
			break;
		case R.id.tv_rote:
			// Rotation runs whether or not a listener is set.
			mCropImageView.rotateImage(90);
			break;
		default:
			break;
		}

	}

	public void setOnClickEventListener(ImageCropClickListener clickEventListener) {
		this.mClickEventListener = clickEventListener;
	}

	public interface ImageCropClickListener {
		void onOKClick(Bitmap bitmap);

		void onCancel();
	}

	public void setImageUri(Uri uri) {
		mCropImageView.setImageUriAsync(uri);
	}

	/** Save the crop view's current options */
	public void setDefaultCropViewOptions() {

		// Reads each setting back from the view, so that setCropImageViewOptions can later restore
		// the same state.
		CropOptions options = new CropOptions();
		options.scaleType = mCropImageView.getScaleType();
		options.cropShape = mCropImageView.getCropShape();
		options.guidelines = mCropImageView.getGuidelines();
		options.aspectRatio = mCropImageView.getAspectRatio();
		options.fixAspectRatio = mCropImageView.isFixAspectRatio();
		options.showCropOverlay = mCropImageView.isShowCropOverlay();
		options.showProgressBar = mCropImageView.isShowProgressBar();
		options.autoZoomEnabled = mCropImageView.isAutoZoomEnabled();
		options.maxZoomLevel = mCropImageView.getMaxZoom();
		mCropImageViewOptions = options;
	}

	public void setCropImageViewOptions(CropOptions options) {
		mCropImageView.setScaleType(options.scaleType);
		mCropImageView.setCropShape(options.cropShape);
		mCropImageView.setGuidelines(options.guidelines);
		// aspectRatio is a pair, and its first and second values are passed as the two ratio
		// arguments in that order.
		mCropImageView.setAspectRatio(options.aspectRatio.first, options.aspectRatio.second);
		mCropImageView.setFixedAspectRatio(options.fixAspectRatio);
		mCropImageView.setShowCropOverlay(options.showCropOverlay);
		mCropImageView.setShowProgressBar(options.showProgressBar);
		mCropImageView.setAutoZoomEnabled(options.autoZoomEnabled);
		mCropImageView.setMaxZoom(options.maxZoomLevel);
	}

	/**
	 * 裁剪操作完成
	 */
	@Override
	public void onGetCroppedImageComplete(CropImageView view, Bitmap bitmap, Exception error) {

		// On success, an OVAL crop shape makes CropBitmapUtils derive an oval bitmap from the
		// rectangular result; any other shape passes the bitmap on unchanged. The crop rectangle
		// is then reset for the next image.
		if (error == null) {
			Bitmap crop = mCropImageView.getCropShape() == CropImageView.CropShape.OVAL ? CropBitmapUtils.toOvalBitmap(bitmap)
					: bitmap;
			mClickEventListener.onOKClick(crop);
			mCropImageView.resetCropRect();
		} else {
			// Errors are only logged and then reported as a cancel, so the listener sees the same
			// call as when the user closes the panel.
			LogUtil.i("裁剪 出错", error.toString());
			mClickEventListener.onCancel();
		}
	}
}
