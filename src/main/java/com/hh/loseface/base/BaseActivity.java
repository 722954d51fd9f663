package com.hh.loseface.base;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rongc.shzp.R;

import util.KeyboardUtils;
import util.ToastUtils;

/**
 * Base of the app's screens: the common title bar (layout base_title_bar; its left and right
 * buttons call topLeftClick and topRightClick), image loading, the keyboard, and the sizing of a
 * photo preview to its parent.
 */
public class BaseActivity extends Activity {

	protected Context mContext;
	protected LayoutInflater mLayoutInflater;
	public ImageLoader imageLoader = ImageLoader.getInstance();

	public ImageView iv_left, iv_right;
	public TextView tv_left, tv_title, tv_right;

	/** Time of the last guarded tap, for screens that ignore repeats within a few seconds. */
	public long mLastTime;
	/** Cleared while a request started by a tap runs, so a second tap sends nothing. */
	public boolean canSpecialClick = true;

	/** Size of the preview's parent, measured by getPreviewlayoutWH, and of the photo shown. */
	public float layoutWidth, layoutHeight;
	public float imageWidth, imageHeight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		mLayoutInflater = LayoutInflater.from(this);
	}

	/**
	 * Fills the title bar of the content view. Each argument is a resource id, 0 for none: a
	 * left or right part without a resource is hidden, and a title of 0 leaves the text as it is.
	 * A layout without a title bar gets one above it.
	 */
	public void initTitleBar(int title, int leftImage, int rightImage, int leftText, int rightText) {
		View.OnClickListener left = new TopClickListener(this, true);
		View.OnClickListener right = new TopClickListener(this, false);
		ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
		if (root.findViewById(R.id.tv_title) == null && root.getChildCount() > 0) {
			View page = root.getChildAt(0);
			root.removeView(page);
			LinearLayout column = new LinearLayout(this);
			column.setOrientation(LinearLayout.VERTICAL);
			mLayoutInflater.inflate(R.layout.base_title_bar, column, true);
			column.addView(page, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
			root.addView(column);
		}
		iv_left = BaseViews.image(root, R.id.iv_left, leftImage, left);
		tv_left = BaseViews.text(root, R.id.tv_left, leftText, left);
		tv_title = BaseViews.title(root, title);
		iv_right = BaseViews.image(root, R.id.iv_right, rightImage, right);
		tv_right = BaseViews.text(root, R.id.tv_right, rightText, right);
	}

	/** The title bar's left button: closes the screen. */
	public void topLeftClick(View v) {
		finish();
	}

	/** The title bar's right button: nothing here, screens that show one override it. */
	public void topRightClick(View v) {
	}

	public void setTitlebarRightText(String text) {
		tv_right.setText(text);
	}

	public void toast(String text) {
		ToastUtils.show(text);
	}

	public void toast(int textRes) {
		ToastUtils.show(getString(textRes));
	}

	public void closeKeyboard(EditText editText) {
		KeyboardUtils.hideInputForced(this, editText);
	}

	public void openKeyboard(EditText editText) {
		editText.requestFocus();
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
	}

	/** Shows the first view and hides the others. */
	public void showAndDismiss(View show, View... dismiss) {
		BaseViews.showAndDismiss(show, dismiss);
	}

	public void dismissAllView(View... views) {
		BaseViews.hide(views);
	}

	public DisplayImageOptions getNormalOption() {
		return ImageOptions.normal(true);
	}

	public DisplayImageOptions getEmptyOption() {
		return ImageOptions.empty();
	}

	/** No placeholder at all: the view stays blank until the image is there. */
	public DisplayImageOptions getEmptyOption2() {
		return ImageOptions.bare();
	}

	public DisplayImageOptions getLargeOption(boolean cacheInMemory) {
		return ImageOptions.large(cacheInMemory);
	}

	/**
	 * Measures layout once it is laid out, keeps the size in layoutWidth and layoutHeight and
	 * hands it to listener.
	 */
	public void getPreviewlayoutWH(View layout, ImageSizeListener listener) {
		layout.getViewTreeObserver().addOnGlobalLayoutListener(new PreviewSizeListener(this, layout, listener));
	}

	/**
	 * Sizes preview to the largest box of the photo's proportions (imageWidth x imageHeight) that
	 * fits in maxHeight x maxWidth.
	 */
	public void setPreviewLayoutParms(View preview, float maxHeight, float maxWidth) {
		float scale = Math.min(maxWidth / imageWidth, maxHeight / imageHeight);
		ViewGroup.LayoutParams params = preview.getLayoutParams();
		params.width = (int) (imageWidth * scale);
		params.height = (int) (imageHeight * scale);
		preview.setLayoutParams(params);
	}

	/**
	 * The sample size that decodes an imageWidth x imageHeight photo at about the size of the
	 * layout: 1 when it is not larger.
	 */
	public float getInSampleSize(float layoutHeight, float layoutWidth, float imageHeight, float imageWidth) {
		float ratio = Math.max(imageHeight / layoutHeight, imageWidth / layoutWidth);
		return Math.max(1, (int) ratio);
	}

	/** Shows the newest photo of the gallery in imageView, if there is one. */
	public void setLastPhotoPath(Activity activity, ImageView imageView) {
		Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media.DATA }, null, null,
				MediaStore.Images.Media.DATE_ADDED + " DESC");
		if (cursor == null) {
			return;
		}
		if (cursor.moveToFirst()) {
			imageLoader.displayImage("file://" + cursor.getString(0), imageView, getNormalOption());
		}
		cursor.close();
	}

	public interface ImageSizeListener {
		void getWH(float width, float height);
	}

	private static class TopClickListener implements View.OnClickListener {
		private final BaseActivity activity;
		private final boolean left;

		TopClickListener(BaseActivity activity, boolean left) {
			this.activity = activity;
			this.left = left;
		}

		@Override
		public void onClick(View v) {
			if (left) {
				activity.topLeftClick(v);
			} else {
				activity.topRightClick(v);
			}
		}
	}

	private static class PreviewSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
		private final BaseActivity activity;
		private final View layout;
		private final ImageSizeListener listener;

		PreviewSizeListener(BaseActivity activity, View layout, ImageSizeListener listener) {
			this.activity = activity;
			this.layout = layout;
			this.listener = listener;
		}

		@Override
		public void onGlobalLayout() {
			if (layout.getWidth() == 0 || layout.getHeight() == 0) {
				return;
			}
			layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			activity.layoutWidth = layout.getWidth();
			activity.layoutHeight = layout.getHeight();
			listener.getWH(activity.layoutWidth, activity.layoutHeight);
		}
	}
}
