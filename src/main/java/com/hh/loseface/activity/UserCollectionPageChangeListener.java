/*
 * Keeps the collection screen in step with the ViewPager. Each selection moves the indicator and
 * stores the page in mCurrentPosition, which UserCollectionDeleteCallback reads. It then restores
 * that tab's title text and checkbox visibility from the tab's own selection flag.
 */
package com.hh.loseface.activity;

import android.support.v4.view.ViewPager;

class UserCollectionPageChangeListener implements ViewPager.OnPageChangeListener {
	
	final UserCollectionActivity activity;

	UserCollectionPageChangeListener(UserCollectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	@Override
	public void onPageSelected(int position) {
		activity.mIndicator.scrollToIndex(position);
		activity.mCurrentPosition = position;
		
		switch (position) {
		case 0:
			activity.setTitleRightText(activity.mProductChoose);
			
			break;
		case 1:
			// mLoadAuthor lets initview run only on the first visit to page 1, and mLoadXuan does
			// the same for page 2; later visits keep what was loaded.
			if(!activity.mLoadAuthor){
				activity.mLoadAuthor = true;
				activity.mAuthorView.initview();
			}
			activity.setTitleRightText(activity.mAuthotChoose);
			
			if(activity.mAuthorView!=null){
				activity.mAuthorView.setVisiableCheckbox(activity.mAuthotChoose);
			}
			break;
		case 2:
			if(!activity.mLoadXuan){
				activity.mLoadXuan = true;
				activity.mXuanView.initview();
			}
			activity.setTitleRightText(activity.mXuanPChoose);
			
			if(activity.mXuanView!=null){
				activity.mXuanView.setVisiableCheckbox(activity.mXuanPChoose);
			}
			
			break;

		default:
			break;
		}
	}

}
