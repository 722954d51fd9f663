/*
 * Hosts three emoji category lists, for package types 4, 5 and 6, as pages of a ViewPager driven
 * by a group of radio tabs. Both constructors inflate the layout and look up the pager and tab
 * group, so init can only run after construction. init builds the pages, loads only the first
 * list's data, and hooks tab clicks and page changes to listeners built with this view. toggle
 * switches the view between VISIBLE and GONE.
 */
package com.hh.loseface.content;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.hh.loseface.base.BaseView;
import com.hh.loseface.base.BaseViewPagerAdapter;
import com.rongc.shzp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情分类ListView Pager 视图 封装了其下的ListView
 * 
 */
public class EmojiListViewPager extends BaseView {

	ViewPager emoji_listPager;

	RadioGroup tab_radioGroup;
	
	
	private boolean isInited;
	
	List<View> mListViews = new ArrayList<View>();
 

	public EmojiListViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		mLayoutInflater.inflate(R.layout.view_emoji_listview_pager, this, true);
		findView();
	}

	public EmojiListViewPager(Context context) {
		super(context);
		mLayoutInflater.inflate(R.layout.view_emoji_listview_pager, this, true);
		findView();
	}
	
	public void setHeight(int height ){
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height); 
		setLayoutParams(lp);
		requestLayout();
	}
 

	public void findView() { 
		tab_radioGroup = (RadioGroup) findViewById(R.id.tab_radioGroup);
		emoji_listPager = (ViewPager) findViewById(R.id.emoji_listView_pager);
	}

	public void init() { 
		// Without this guard a second call would add three more pages to mListViews and rebind the
		// adapter.
		if(!isInited){ 
			
			//EmojiListView 相当于页卡view
			mListViews.add(new EmojiListView(mContext, 4)); 
			mListViews.add(new EmojiListView(mContext, 5));
			mListViews.add(new EmojiListView(mContext, 6));  
			emoji_listPager.setAdapter(new BaseViewPagerAdapter(mListViews));
			
			((EmojiListView) mListViews.get(0)).init();  
			
			isInited = true;

			for (int i = 0; i < tab_radioGroup.getChildCount(); i++) {
				// Each tab carries its index as a tag, matching the order in which the pages were
				// added.
				tab_radioGroup.getChildAt(i).setTag(i);
				tab_radioGroup.getChildAt(i).setOnClickListener(new EmojiTabClickListener(this));
			}
			
			// With three pages, a limit of 3 keeps every page attached, so lists that have loaded
			// are not destroyed and rebuilt as the user swipes.
			emoji_listPager.setOffscreenPageLimit(3);
			emoji_listPager.setOnPageChangeListener(new EmojiListPageListener(this));
		}else{
			return;
		}
	 
		 
	}
	
   
	public void toggle(){
		if(getVisibility()==VISIBLE){
			dismiss();
		}else{
			show();
		}
	}
	
	private void show(){
		setVisibility(VISIBLE); 
	}
	
	private void dismiss(){
		setVisibility(GONE); 
	}
	 
}
