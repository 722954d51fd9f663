package com.hh.loseface.content;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;

import com.hh.loseface.base.BaseView;
import com.hh.loseface.base.BaseViewPagerAdapter;
import com.hh.loseface.widget.PagerPointer;
import com.rongc.shzp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import entity.Resource;
import listener.EmojiSelectListener;
import util.Constants;
import util.PhotoUtils;

/**
 * Pages of the emoji the user made from photos, kept per package type under DIR_RESOURCE, in file
 * name order. The last cell of the last page adds a new one.
 */
public class EmojiGridView extends BaseView {

	/** Cells are sized and spaced as in the comment picture grid. */
	public static final int emojiWidth = ImageDiscussGridView.emojiWidth;
	public static final int emojiHeight = ImageDiscussGridView.emojiHeight;
	public static final int gridHorSpacing = ImageDiscussGridView.gridHorSpacing;
	public static final int gridVerSpacing = ImageDiscussGridView.gridVerSpacing;

	private ViewPager emoji_viewPager;
	PagerPointer pagerPointer;
	List<Resource> resourceEntities;
	int pagerSize;
	AbsListView.LayoutParams gridParams;
	EmojiSelectListener emojiSelectListener;
	/** Sources offered by the add cell, in the order PopupItemClickListener reads. */
	List<String> itemStr = Arrays.asList("拍照", "相册");
	/** Where the camera opened from the add cell writes its photo. */
	public String takePhoto;

	public EmojiGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mLayoutInflater.inflate(R.layout.view_emoji_discuss_gridview_pager, this, true);
		emoji_viewPager = (ViewPager) findViewById(R.id.emoji_viewPager);
		pagerPointer = (PagerPointer) findViewById(R.id.pagerPointer);
	}

	public void setEmojiSelectListener(EmojiSelectListener emojiSelectListener) {
		this.emojiSelectListener = emojiSelectListener;
	}

	/**
	 * Rebuilds the pages from the files of packageType. An empty entry is appended as the add
	 * cell, so there is always at least one page.
	 */
	public void initAutodynePager(int packageType, int rowNum, int columnNum) {
		resourceEntities = new ArrayList<Resource>(
				PhotoUtils.getImagesUrlsFromPath(Constants.DIR_RESOURCE + packageType + File.separator));
		resourceEntities.add(new Resource());
		int remainder = resourceEntities.size() % (rowNum * columnNum);
		pagerSize = resourceEntities.size() / (rowNum * columnNum) + (remainder == 0 ? 0 : 1);
		gridParams = new AbsListView.LayoutParams(emojiWidth, emojiHeight);
		ArrayList<View> views = new ArrayList<View>();
		for (int i = 0; i < pagerSize; i++) {
			GridView gridView = new GridView(mContext);
			gridView.setTag(i);
			gridView.setNumColumns(columnNum);
			gridView.setVerticalSpacing(gridVerSpacing);
			gridView.setHorizontalSpacing(gridHorSpacing);
			gridView.setAdapter(new EmojiGridAdapter(this, gridView, rowNum, columnNum, remainder, packageType));
			views.add(gridView);
		}
		emoji_viewPager.setAdapter(new BaseViewPagerAdapter(views));
		emoji_viewPager.setOnPageChangeListener(new EmojiGridPageListener(this));
		pagerPointer.setViewPager(emoji_viewPager, views.size());
	}

	/**
	 * File names are numbers; one less sorts before the given one. A name that is not a number
	 * throws NumberFormatException.
	 */
	final String reduceNum(String num) {
		return String.valueOf(Long.parseLong(num) - 1);
	}
}
