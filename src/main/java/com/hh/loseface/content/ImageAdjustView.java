/*
 * Panel for adjusting one bitmap before it is passed on. ViewInjector binds the annotated fields
 * and routes the close and confirm buttons to onClickEvent. initView must be called with the
 * bitmap. It animates the image and bottom bar in, and only for a non-null bitmap does it show the
 * image at half scale, attach the radio group and seek bar listeners, and start the seek bar at
 * 50. Confirm restores full scale, saves the image view to a file, reads it back and passes the
 * result to the ImageAdjustClickListener. Both buttons recycle the source bitmap, but only when a
 * listener is set.
 */
package com.hh.loseface.content;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.hh.loseface.base.BaseView;
import com.hh.loseface.view.BubbleSeekBar;
import com.rongc.shzp.R;

import annotation.ViewId;
import annotation.ClickIds;
import inject.ViewInjector;
import util.AnimationUtil;
import util.BitmapUtils;
import util.Constants;
import util.PhotoUtils;
import util.ScreenUtils;

/**
 * <p>
 * Title:ImageAdjustView
 * </p>
 * <p>
 * Description: 调整图片。在进入该界面的时候应将bitmap传进来，否则该View会不处理任何事务
 * </p>
 * 
 */
public class ImageAdjustView extends BaseView {

	/** 控件定义 */
	@ViewId(R.id.iv_pic)
	ImageView mIvPic;
	
	@ViewId(R.id.rGroup)
	private RadioGroup mRadioGroup;
	
	@ViewId(R.id.seekbar_light)
	private BubbleSeekBar mSeekBar;
	
	@ViewId(R.id.layout_middle)
	private LinearLayout mLayoutBottom;

	/** 变量定义 */
	Bitmap mLocalBitmap;
	int currentTag =0;
	
	private Context mContext;
	private ImageAdjustClickListener mClickEventListener;
	
 
	public ImageAdjustView(Context context) {
		super(context);
		mLayoutInflater.inflate(R.layout.view_image_adjust, this, true);
		// Injection must come after inflation, because the annotated ids exist only once the
		// layout has been added.
		ViewInjector.inject(this);
		this.mContext = context;
	}

	public ImageAdjustView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mLayoutInflater.inflate(R.layout.view_image_adjust, this, true); 
		ViewInjector.inject(this);
		this.mContext = context;
	}

	/**
	 * 类似于初始化数据来源
	 * 
	 * @param bitmap
	 */
	public void initView(Bitmap bitmap) { 
		
		// 图片缩放动画
		Animation zoomInAnimation = AnimationUtil.zoomInAnimation(mContext);
		mIvPic.setAnimation(zoomInAnimation);
		mIvPic.setVisibility(View.VISIBLE);
		Animation  animation_fade_bottom_in = AnimationUtil.fadeBottomIn(mContext);
		mLayoutBottom.setAnimation(animation_fade_bottom_in); 
		mLayoutBottom.setVisibility(View.VISIBLE);
		this.mLocalBitmap = bitmap; 
		if (mLocalBitmap != null) {
			// Shows the image at half size about the screen centre for editing; it is back at full
			// size before saving.
			setImagViewWh(false);
			mIvPic.setImageBitmap(mLocalBitmap);
			mRadioGroup.setOnCheckedChangeListener(new ImageAdjustCheckedListener(this));  
			// The seek bar starts at its midpoint, 50, and resetSeekbarValue returns it there.
			mSeekBar.setProgress(50);
			mSeekBar.setOnBubbleSeekBarChangeListener(new ImageAdjustSeekListener(this)); 
		 
		}
	}
	int progress;
	
	public void resetSeekbarValue (){
	 
		mSeekBar.setProgress(50);
	}

	@ClickIds({ R.id.iv_close, R.id.iv_sure })
	private void onClickEvent(View v) {
		switch (v.getId()) {
		case R.id.iv_close:
			mIvPic.setVisibility(View.GONE);
			mLayoutBottom.setVisibility(View.GONE);
			if (null != mClickEventListener) {
				// The bitmap is recycled before onCancel, so the listener must not draw the bitmap
				// it passed to initView.
				recycleBitmap(); 
				mClickEventListener.onCancel();
			}
			break;
		case R.id.iv_sure:
			mIvPic.setVisibility(View.GONE);
			mLayoutBottom.setVisibility(View.GONE);

			if (null != mClickEventListener) {
				// Back to scale 1 so the view is saved at full size. The file is then read back
				// and passed to the listener.
				setImagViewWh(true);
				// Every confirm uses the same fixed file name, and the read-back path joins
				// Constants.DIR_RESOURCE with that name.
				PhotoUtils.saveView2File(mIvPic, "savethemebg.jpg"); 
				Bitmap mBitmap = BitmapUtils.getBitmapFromLocal(Constants.DIR_RESOURCE + "savethemebg.jpg");
				mClickEventListener.onOKClick(mBitmap);
				// The source is recycled only after the saved copy has been read back, because
				// saving draws the image view that still shows it.
				recycleBitmap(); 
			}
			break;
		default:
			break;
		}
		 

	}

	/**
	 * Scales the image matrix about the screen centre rather than the view's centre: factor 1 when
	 * isOrg is true, 0.5 otherwise. On a 1080×1920 screen the pivot is (540, 960).
	 */
	private void setImagViewWh(boolean isOrg) { 
		Matrix m = new Matrix();
		if(isOrg)
			m.postScale(Float.parseFloat("1"), Float.parseFloat("1"), ScreenUtils.getScreenWidth(mContext)/2.0F, ScreenUtils.getScreenHeight(mContext)/2.0F);
        else
        	m.postScale(Float.parseFloat("0.5"), Float.parseFloat("0.5"), ScreenUtils.getScreenWidth(mContext)/2.0F, ScreenUtils.getScreenHeight(mContext)/2.0F);
		mIvPic.setImageMatrix(m);
	}

	public void setOnClickEventListener(
			ImageAdjustClickListener clickEventListener) {
		this.mClickEventListener = clickEventListener;
	}

	public interface ImageAdjustClickListener {
		void onOKClick(Bitmap bitmap);

		void onCancel();
	}

	/**
	 * Skips null and already-recycled bitmaps, so a second call does nothing.
	 */
	public void recycleBitmap() {
		if (mLocalBitmap != null) {
			if (!mLocalBitmap.isRecycled()) {
				mLocalBitmap.recycle();
			}
		}
	}

}
