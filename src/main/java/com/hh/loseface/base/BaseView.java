package com.hh.loseface.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rongc.shzp.R;

/**
 * Base of the app's page views: a frame that inflates its own layout through mLayoutInflater, with
 * image loading and, for pages that carry one, the common title bar.
 */
public class BaseView extends FrameLayout {

	public Context mContext;
	public LayoutInflater mLayoutInflater;
	public ImageLoader imageLoader = ImageLoader.getInstance();
	/** Options a page sets up for its middle-sized images. */
	protected DisplayImageOptions middlePptions;
	/** Time of the last guarded tap, for pages that ignore repeats within a few seconds. */
	protected long mLastTime;

	protected ImageView iv_left;
	protected TextView tv_title;

	public BaseView(Context context) {
		this(context, null);
	}

	public BaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		mLayoutInflater = LayoutInflater.from(context);
	}

	/**
	 * Fills the title bar, as BaseActivity.initTitleBar does; the page sets the listeners of the
	 * buttons itself. A layout without a title bar gets one laid over its top.
	 */
	protected void initTitleBar(int title, int leftImage, int rightImage, int leftText, int rightText) {
		if (findViewById(R.id.tv_title) == null) {
			mLayoutInflater.inflate(R.layout.base_title_bar, this, true);
		}
		iv_left = BaseViews.image(this, R.id.iv_left, leftImage, null);
		BaseViews.text(this, R.id.tv_left, leftText, null);
		tv_title = BaseViews.title(this, title);
		BaseViews.image(this, R.id.iv_right, rightImage, null);
		BaseViews.text(this, R.id.tv_right, rightText, null);
	}

	public boolean isShowing() {
		return getVisibility() == View.VISIBLE;
	}

	/** Shows the first view and hides the others. */
	public void showAndDismiss(View show, View... dismiss) {
		BaseViews.showAndDismiss(show, dismiss);
	}

	public DisplayImageOptions getNormalOption(boolean cacheInMemory) {
		return ImageOptions.normal(cacheInMemory);
	}

	public DisplayImageOptions getEmptyOption() {
		return ImageOptions.empty();
	}
}
