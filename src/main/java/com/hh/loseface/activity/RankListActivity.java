/*
 * Shows rankings in three RankListView pages behind a ViewPager with radio-button tabs, and shares
 * the visible page's ranking URL from the title bar's right button. initData initialises only the
 * first page and hands this activity to RankPageChangeListener and RankTabClickListener.
 * topRightClick reads currentPage to pick the page whose ranking is shared.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.base.BaseViewPagerAdapter;
import com.hh.loseface.content.RankListView;
import com.hh.loseface.widget.ShareUrlDialog;
import com.rongc.shzp.R;

import entity.RankingInfo;
import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的排行榜
 */
public class RankListActivity extends BaseActivity implements View.OnClickListener {

	RadioGroup tab_radioGroup;
	ViewPager ranklist_pager;
	List<View> viewList = new ArrayList<View>();
	int currentPage = 0;
	private RankingInfo currentRankListEntity;
	private ShareUrlDialog shareUrlDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ranklist);
		initTitleBar(R.string.my_ranklist, R.drawable.back_btn, 0, 0, R.string.share);
		
		tab_radioGroup = (RadioGroup) findViewById(R.id.tab_radioGroup);
		ranklist_pager = (ViewPager) findViewById(R.id.ranklist_pager);
		
		viewList.add(new RankListView(this));
		viewList.add(new RankListView(this));
		viewList.add(new RankListView(this));
		
		ranklist_pager.setAdapter(new BaseViewPagerAdapter(viewList));
		
		initData();
	}
	
	private void initData() {
		
		((RankListView)viewList.get(0)).init(1);
		// A limit of 3 keeps all three pages alive once built, so their loaded data survives
		// swiping.
		ranklist_pager.setOffscreenPageLimit(3);
		
		ranklist_pager.setOnPageChangeListener(new RankPageChangeListener(this));
		
		// Only even child indexes are tabs; each gets its page index as tag, e.g. child 4 gets tag
		// 2.
		for(int i = 0; i < tab_radioGroup.getChildCount(); i = i + 2){
			
			tab_radioGroup.getChildAt(i).setTag(i/2);
			tab_radioGroup.getChildAt(i).setOnClickListener(new RankTabClickListener(this));
		}
	}
	
	@Override
	public void topRightClick(View view) {
		
		currentRankListEntity = ((RankListView)viewList.get(currentPage)).getRankListEntity();
		
		// Nothing happens until the current page has a ranking entity with a non-empty share URL.
		if (currentRankListEntity != null && !StringUtils.isEmpty(currentRankListEntity.rankingShareUrl)) {
			
			// On the first tap the dialog is only created; later taps call show on it. Either way
			// init then receives the current page's URL.
			if (shareUrlDialog == null) {
				
				shareUrlDialog = new ShareUrlDialog(this);
			} else {
				
				shareUrlDialog.show();
			}
			
			shareUrlDialog.init(currentRankListEntity.rankingShareUrl);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		    
		default:
			break;
		}
	}
}
