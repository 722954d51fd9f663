/*
 * Combines the filter-preview strip with a full image panel. initBitmap shows the panel with zoom
 * and fade animations and draws the image at half scale. The close button hides the panel and
 * calls onCancel. The confirm button resets the scale, saves the image view to "savethemebg.jpg",
 * reloads that file from Constants.DIR_RESOURCE and passes it to onOKClick. Pressing compare shows
 * the saved file; releasing it runs FilterTask, which reloads the file in the background, applies
 * the filter at currentFilterPos and shows the result. The hosting context must be an
 * EditPsActivity for the compare and resume paths.
 */
package com.hh.loseface.content;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import annotation.ViewId;
import annotation.ClickIds;

import com.hh.loseface.activity.EditPsActivity;
import com.hh.loseface.base.BaseView;
import com.hh.loseface.view.HorizontalListView;
import com.lightbox.android.photoprocessing.PhotoProcessing;
import com.rongc.shzp.R;

import inject.ViewInjector;

import util.AnimationUtil;
import util.BitmapUtils;
import util.Constants;
import util.PhotoUtils;
import util.ScreenUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ImageFiltersView extends BaseView {
	private TextView tv_src;
	private TextView tv_compare;
	private HorizontalListView horizontalListView;
	private FiltersListAdapter adapter;
	private int currentPos = -1;
	@ViewId(R.id.iv_pic)
	ImageView mIvPic;
	@ViewId(R.id.layout)
	private LinearLayout mLayout;
	private boolean hasinited;
	private ClickEventListener mClickEventListener;
	/**
	 * Filtered preview bitmaps indexed by filter number; filled by the adapter constructor and
	 * emptied by release().
	 */
	private List<Bitmap> filters = new ArrayList<Bitmap>();// 图片的列表
	Context mContext;
	/**
	 * The image currently in mIvPic; it is replaced by initBitmap, by a compare press and by
	 * FilterTask.
	 */
	Bitmap mLocalBitmap;

	public ImageFiltersView(Context context) {
		super(context);
		mLayoutInflater.inflate(R.layout.view_image_filters, this, true);
		this.mContext = context;
		ViewInjector.inject(this);
		findView();

	}

	public ImageFiltersView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mLayoutInflater.inflate(R.layout.view_image_filters, this, true);
		this.mContext = context;
		ViewInjector.inject(this);
		findView();
	}

	private void findView() {
		tv_src = (TextView) findViewById(R.id.tv_src);
		tv_compare = (TextView) findViewById(R.id.tv_compare);
		horizontalListView = (HorizontalListView) findViewById(R.id.horizontalListView);

		FiltersSrcClickListener srcClickListener = new FiltersSrcClickListener(this);
		tv_src.setOnClickListener(srcClickListener);
		tv_compare.setOnTouchListener(new FiltersCompareTouchListener(this));
	}

	/**
	 * Only the first call creates the adapter; setCurrentPos needs it to have run.
	 */
	public void init() {
		if (!hasinited) {
			adapter = new FiltersListAdapter(mContext);
			horizontalListView.setAdapter(adapter);
			horizontalListView
					.setOnItemClickListener(new FiltersItemClickListener(this));
			hasinited = true;
		}
	}

	// 选中位置
	public void setCurrentPos(int pos) {
		this.currentPos = pos;
		adapter.notifyDataSetChanged();

	}

	/**
	 * Animations and visibility are set even when bitmap is null; the half-scale matrix and the
	 * image are applied only to a non-null bitmap.
	 */
	public void initBitmap(Bitmap bitmap) {
		// 获得一个自定义的放大动画
		Animation animation1 = AnimationUtil.zoomInAnimation(mContext);
		mIvPic.setAnimation(animation1);

		Animation animation2 = AnimationUtil.fadeBottomIn(mContext);
		mLayout.setAnimation(animation2);

		mIvPic.setVisibility(View.VISIBLE);
		mLayout.setVisibility(View.VISIBLE);

		this.mLocalBitmap = bitmap;

		if (mLocalBitmap != null) {
			// 先把显示的图片缩小一半
			setImagViewWh(false);
			mIvPic.setImageBitmap(mLocalBitmap);
		}

	}

	private class FiltersListAdapter extends BaseAdapter {

		private Context mContext;
		private LayoutInflater mInflator;
		private int itemWH;
		private AbsListView.LayoutParams layoutParams;

		public FiltersListAdapter(Context context) {
			this.mContext = context;
			mInflator = LayoutInflater.from(mContext);
			itemWH = mContext.getResources().getDimensionPixelSize(
					R.dimen.filter_pre_layout_wh);
			layoutParams = new AbsListView.LayoutParams(itemWH, itemWH);

			// One freshly decoded preview per filter index, so filters.get(i) matches FILTERS[i].
			for (int i = 0; i < PhotoProcessing.FILTERS.length; i++) {
				Bitmap localBitmap = BitmapFactory.decodeResource(
						mContext.getResources(), R.drawable.filter_pre_image);
				Bitmap bitmap = PhotoProcessing.filterPhoto(localBitmap, i);
				filters.add(bitmap);
			}
		}

		@Override
		public int getCount() {
			// The count comes from FILTERS, not filters.size(), so the two must stay the same
			// length.
			return PhotoProcessing.FILTERS.length;
		}

		@Override
		public Object getItem(int position) {
			return mContext.getString(PhotoProcessing.FILTERS[position]);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = mInflator.inflate(R.layout.item_filter_list, null);
			}

			ImageView iv_filter = (ImageView) convertView.findViewById(R.id.iv_filter);
			TextView tv_filter_name = (TextView) convertView.findViewById(R.id.tv_filter_name);

			iv_filter.setImageBitmap(filters.get(position));
			// Both branches are needed because rows are reused: only the selected row hides its
			// iv_fg overlay.
			if (position == currentPos) {
				convertView.findViewById(R.id.iv_fg).setVisibility(View.GONE);
			} else {
				convertView.findViewById(R.id.iv_fg).setVisibility(View.VISIBLE);
			}

			convertView.setLayoutParams(layoutParams);
			tv_filter_name.setText(PhotoProcessing.FILTERS[position]);

			return convertView;
		}
	}

	/**
	 * After this the list is empty, while the adapter still reports FILTERS.length items.
	 */
	public void release() {
		if (filters != null && filters.size() > 0) {
			for (int i = 0; i < filters.size(); i++) {
				Bitmap bitmap = filters.get(i);
				bitmap.recycle();
			}
			filters.clear();
		}
	}

	/**
	 * Both buttons hide the picture and the bottom layout, whether or not a listener is set.
	 */
	@ClickIds({ R.id.iv_close, R.id.iv_sure })
	private void onClickEvent(View v) {
		switch (v.getId()) {
		case R.id.iv_close:
			mIvPic.setVisibility(View.GONE);
			mLayout.setVisibility(View.GONE);
			if (mClickEventListener != null) {
				mClickEventListener.onCancel();
			}
			break;
		case R.id.iv_sure:
			mIvPic.setVisibility(View.GONE);
			mLayout.setVisibility(View.GONE);
			if (mClickEventListener != null) {
				// 保存将要给定主题显示的图片
				setImagViewWh(true);
				// The file is written and then read back, so the bitmap given to onOKClick is
				// whatever the view rendered into "savethemebg.jpg".
				PhotoUtils.saveView2File(mIvPic, "savethemebg.jpg");
				Bitmap bitmap = BitmapUtils
						.getBitmapFromLocal(Constants.DIR_RESOURCE
								+ "savethemebg.jpg");
				mClickEventListener.onOKClick(bitmap);
			}
			break;
		}
	}

	/**
	 * scale,表示是不是要放大或者缩小
	 * 
	 * @param scale
	 */
	private void setImagViewWh(boolean scale) {
		Matrix matrix = new Matrix();
		// The pivot is the screen centre. With a 1080x1920 screen and scale 0.5, the pivot is
		// (540, 960) and the image corner (0, 0) maps to 540 + 0.5 × (0 − 540) = 270 and 960 + 0.5
		// × (0 − 960) = 480, i.e. (270, 480). Scale 1 leaves every point in place.
		if (scale == true) {
			matrix.postScale(Float.parseFloat("1"), Float.parseFloat("1"),
					ScreenUtils.getScreenWidth(mContext) / 2f,
					ScreenUtils.getScreenHeight(mContext) / 2f);
		} else {
			matrix.postScale(Float.parseFloat("0.5"), Float.parseFloat("0.5"),
					ScreenUtils.getScreenWidth(mContext) / 2f,
					ScreenUtils.getScreenHeight(mContext) / 2f);
		}
		mIvPic.setImageMatrix(matrix);
	}

	public void setOnClickEventListener(ClickEventListener listener) {
		mClickEventListener = listener;
	}

	public interface ClickEventListener {
		public void onCancel();

		public void onOKClick(Bitmap loadBgBitmap);
	}

	/**
	 * Compare presses are ignored while this is below 0.
	 */
	int currentFilterPos = -1;

	/**
	 * The isRecycled check keeps a second call from recycling the same bitmap again.
	 */
	public void recycleBitmap() {
		if (mLocalBitmap != null) {
			if (!mLocalBitmap.isRecycled()) {
				mLocalBitmap.recycle();
			}
		}
	}

	/**
	 * A press shows the saved file; a release starts a new FilterTask that overwrites sFilterTask,
	 * and it casts mContext to EditPsActivity.
	 */
	final void conparePressed(boolean isDown) {

		if (currentFilterPos < 0) {
			return;
		}

		// 按住不放，显示原始图片
		if (isDown) {
			// Reloaded from the file each press, so it shows the saved image and not the last
			// filtered result.
			mLocalBitmap = BitmapUtils
					.getBitmapFromLocal(Constants.DIR_RESOURCE
							+ "savethemebg.jpg");
			mIvPic.setImageBitmap(mLocalBitmap);

		} else {
			// 看这张经过加滤镜的图片
			sFilterTask = new FilterTask((EditPsActivity) mContext);
			sFilterTask.execute(currentFilterPos);
		}

	}

	FilterTask sFilterTask;

	/**
	 * Holds the activity only weakly; with no activity, doInBackground skips filtering and
	 * onPostExecute skips the view update.
	 */
	class FilterTask extends AsyncTask<Integer, Void, Bitmap> {
		WeakReference<EditPsActivity> mActivityRef;

		public FilterTask(EditPsActivity activity) {
			mActivityRef = new WeakReference<EditPsActivity>(activity);
		}

		/**
		 * Swaps in a new weak reference so a running task can deliver its result to the resumed
		 * activity.
		 */
		public void reattachActivity(EditPsActivity activity) {
			mActivityRef = new WeakReference<EditPsActivity>(activity);
			getStatus().equals(AsyncTask.Status.RUNNING);
		}

		private EditPsActivity getActivity() {
			return (mActivityRef == null) ? null : mActivityRef.get();
		}

		@Override
		protected Bitmap doInBackground(Integer... params) {
			EditPsActivity activity = getActivity();

			// The saved file is reloaded even when the activity is gone; only the filtering step
			// depends on it.
			mLocalBitmap = BitmapUtils
					.getBitmapFromLocal(Constants.DIR_RESOURCE
							+ "savethemebg.jpg");

			Bitmap result = null;
			if (activity != null) {
				int filter = params[0];
				// params[0] is the filter index passed from conparePressed, i.e. currentFilterPos.
				result = PhotoProcessing.filterPhoto(mLocalBitmap, filter);
			}

			return result;
		}

		@Override
		protected void onPreExecute() {
			// Task can Start even if the activity is not attach
			getActivity();
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// This runs on the UI thread, so the view is updated here rather than in
			// doInBackground.
			if (getActivity() != null) {
				mLocalBitmap = result;
				mIvPic.setImageBitmap(mLocalBitmap);
			}
		}

	}

	/**
	 * Re-points the last started task at this view's context, which must be an EditPsActivity.
	 */
	public void onResume() {
		if (sFilterTask != null) {
			sFilterTask.reattachActivity((EditPsActivity) mContext);
		}
	}

}
