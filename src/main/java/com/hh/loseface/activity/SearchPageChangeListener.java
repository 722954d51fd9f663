/*
 * Keeps the search pager and its tab group in step. Selecting page 0 runs the image list search
 * with the current searchKey and checks the product tab, and page 1 runs the user list search and
 * checks the user tab.
 */
package com.hh.loseface.activity;

import android.support.v4.view.ViewPager;

import com.hh.loseface.content.SearchImageList;
import com.hh.loseface.content.SearchUserList;
import com.rongc.shzp.R;

class SearchPageChangeListener implements ViewPager.OnPageChangeListener {
	final SearchActivity activity;
	
	SearchPageChangeListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int item) {
	}

	@Override
	public void onPageScrolled(int item, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int item) {
		switch(item) {
			case 0:
				((SearchImageList)activity.mListViews.get(0)).init(activity.searchKey);
				activity.radioGroup.check(R.id.product_tab);
				
			break;
			case 1:
				((SearchUserList)activity.mListViews.get(1)).init(activity.searchKey);
				activity.radioGroup.check(R.id.user_tab);
		    break;
		}
	}
	
}
