/*
 * Paged image grid whose first two cells are the photo and take-photo entries, followed by
 * previously sent images with the newest first. findView sizes the pager for three rows. init
 * builds the pages at four columns by three rows and attaches an adapter only to the first page's
 * GridView. It hands the row, column and remainder to a page-change listener built with this view.
 * Each build resizes both the pager and this view to the computed height and links the page
 * indicator.
 */
package com.hh.loseface.content;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.hh.loseface.AppConfig;
import com.hh.loseface.base.BaseView;
import com.hh.loseface.base.BaseViewPagerAdapter;
import com.hh.loseface.widget.PagerPointer;
import com.rongc.shzp.R;

import java.util.ArrayList;
import java.util.List;

import entity.Resource;
import listener.EmojiSelectDiscussListener;
import util.Constants;
import util.PhotoUtils;
import util.ScreenUtils;

/**
 * gridview pager类，初始化图片表格
 * 
 */
public class ImageDiscussGridView extends BaseView { 
	
	/** 表情显示表格的列数 */
	public static final int COLUMNNUM = 4; 
	/** 最大表情显示表格的行数 */
	public static final int MAX_ROWNUM = 3; 
	/**
	 * These are computed once, when the class is first loaded, so AppConfig.mScreenWidth must
	 * already be set by then. On a 1080 px screen, cells are 1080 / 4.6 = 234 px square,
	 * horizontal spacing is 1080 / 30 = 36 and vertical spacing is 1080 / 34 = 31 (integer
	 * division).
	 */
	public static final int emojiWidth = (int) (AppConfig.mScreenWidth / 4.6);
	/** 表情Grid View高度的动态设置 */
	public static final int emojiHeight = (int) (AppConfig.mScreenWidth / 4.6);   
	public static final int gridHorSpacing = AppConfig.mScreenWidth / 30; 
	public static final int gridVerSpacing = AppConfig.mScreenWidth / 34;  
	private ViewPager emoji_viewPager; 
	PagerPointer pagerPointer;
	/** 表格资源数据 */
	List<Resource> resourceEntities;
	/**当前表情显示表行数*/
	private int rowNum = MAX_ROWNUM;
	/** 表情ViewPager实际的高度*/
	private int pagerHeight = AppConfig.mScreenWidth * rowNum / 4;
	/** ViewPager布局用 */
	private ViewGroup.LayoutParams pagerParams;
	/** 表情ViewPager数量 */
	int pagerSize;
	/** 表情ViewPager数据源集合 */
	ArrayList<View> views;
	/** GridView布局用 */
	AbsListView.LayoutParams gridParams;
	/** 是否已经初始化表情包 */
	private boolean hasInited;
	/** 自定义表情选取监听器 */
	EmojiSelectDiscussListener emojiSelectDiscussListener;
	String takePhoto;

	public ImageDiscussGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mLayoutInflater.inflate(R.layout.view_emoji_discuss_gridview_pager, this, true);
		findView();
	}

	public void findView() {
		emoji_viewPager = (ViewPager) findViewById(R.id.emoji_viewPager);
		pagerPointer = (PagerPointer) findViewById(R.id.pagerPointer); 
		
				// The initial height allows a quarter of the screen width per row: three rows on a
				// 1080 px screen give 810 px. initMoreImagePager later replaces this with a larger
				// value.
				pagerHeight  = AppConfig.mScreenWidth * rowNum/4;
				pagerParams = emoji_viewPager.getLayoutParams();
				pagerParams.width = LayoutParams.MATCH_PARENT;
				pagerParams.height = pagerHeight;
				emoji_viewPager.setLayoutParams(pagerParams);
		 
	}

	public void init() {  
		if (!hasInited) {
			initMoreImagePager(MAX_ROWNUM, COLUMNNUM);  
		}  
	}

	public void setEmojiSelectDiscussListener(
			EmojiSelectDiscussListener emojiSelectDiscussListener) {
		this.emojiSelectDiscussListener = emojiSelectDiscussListener;
	} 
	
	/**
	 * When rowNum is 1, the height of the two missing rows is added, e.g. 2 × 1080 / 4 = 540 px on
	 * a 1080 px screen. Otherwise the current height is returned.
	 */
	public int getHigherHeight(){  
		if(rowNum==1)
			return getHeight()+AppConfig.mScreenWidth * (MAX_ROWNUM - rowNum) / 4; 
		return getHeight();
	}
	
	public void toggle() {
		if (getVisibility() == View.VISIBLE) {
			dismiss();
		} else {
			show();
		}
	}

	private void show() {
		setVisibility(View.VISIBLE);
	}

	private void dismiss() {
		setVisibility(View.GONE);
	} 

	/** 初始化表情ViewPager */
	private void initMoreImagePager(int row, int column) {

		resourceEntities = getHistoryImageRes();

		if (resourceEntities == null) {
			return;
		}

		// Example: max is 12. The photo and take-photo entries plus 15 history images make 17
		// items, giving remainder 5 and 2 pages. With no history, the 2 fixed items make one page
		// of 2.
		int max = row * column;

		// 最后一页的条数，整页时为0
		int remainder = resourceEntities.size() % max;

		if (remainder != 0) {
			pagerSize = resourceEntities.size() / max + 1;
		} else {
			pagerSize = resourceEntities.size() / max;
		}

		views = new ArrayList<View>();
		gridParams = new AbsListView.LayoutParams(emojiWidth, emojiHeight);

		for (int i = 0; i < pagerSize; i++) {

			GridView gridView = new GridView(mContext);

			// Only page 0 gets its adapter now; the other pages are created bare. The page-change
			// listener is given row, column and remainder, the values that initGridView needs.
			if (i == 0)
				initGridView(row, column, remainder, i, gridView);

			views.add(gridView);

		}
		
		float size = ScreenUtils.getSizeOfDip(mContext, 20);

		emoji_viewPager.setAdapter(new BaseViewPagerAdapter(views));

		// Height = 20 dp in pixels + width × rows / columns + width / 9. On a 1080 px screen at
		// density 3: 60 + 810 + 120 = 990 px.
		pagerHeight = (int) size + (AppConfig.mScreenWidth * row)
				/ column + (AppConfig.mScreenWidth/9);

		pagerParams = emoji_viewPager.getLayoutParams();
		pagerParams.width = LayoutParams.MATCH_PARENT;
		pagerParams.height = pagerHeight;
		emoji_viewPager.setLayoutParams(pagerParams);

		emoji_viewPager.setOnPageChangeListener(new GridPageChangeListener(
				this, row, column, remainder));
		 
		pagerPointer.setViewPager(emoji_viewPager, views.size(), null);

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,
				pagerHeight);
		// This view is given the same height as the pager.
		setLayoutParams(lp);

	}
	
	

	/**
	 * 初始化表情GridView
	 * 
	 * @param row
	 * @param column
	 * @param remainder
	 */
	final void initGridView(int row, int column, int remainder, int num,
			GridView gridView) {
		// An untagged grid has not been set up yet. The tag serves both as the page index and as
		// the marker that prevents a second adapter.
		if (gridView.getTag() == null) {
			gridView.setTag(num);
			gridView.setNumColumns(column);
			gridView.setVerticalSpacing(gridVerSpacing);
			gridView.setHorizontalSpacing(gridHorSpacing);
			gridView.setTag(num);
			gridView.setAdapter(new ImageDiscussGridAdapter(
					this, gridView, row, column, remainder));
		}
	}

	/**
	 * 获取图片列表：照片、拍照入口及历史发送图片（最新在前）
	 * 
	 * @return
	 */

	private List<Resource> getHistoryImageRes() {
		// The two fixed entries store drawable resource ids in id and always occupy the first two
		// cells.
		List<Resource> list = new ArrayList<Resource>();

		Resource localTakePhotoRes = new Resource();
		localTakePhotoRes.id = R.drawable.discuss_image_selector;
		localTakePhotoRes.name= "照片"; 
		list.add(localTakePhotoRes);
		
		Resource takePhotoRes = new Resource();
		takePhotoRes.id = R.drawable.discuss_takepic_selector;
		takePhotoRes.name = "拍照";
		
		list.add(takePhotoRes);

		List<Resource> historyImages = PhotoUtils
				.getImagesUrlsFromPath(Constants.DIR_DIYIMAGE_SENDIMAGE);
		
		int dataSize = historyImages.size(); 
		
		// Walks the history list from its end, so the order is reversed: [a, b, c] is appended as
		// c, b, a after the two fixed entries.
		for (int i = 0; i < dataSize; i++) {
			list.add(historyImages.get(dataSize - (i + 1)));  
		}
		  
		

		return list;
	}
}
