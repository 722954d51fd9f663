/*
 * Pages through a source image and the works made from it, requesting the first page of works for
 * the intent's "joinId" at start. Page 0 stands for psSrcEntity and page n for psProductList entry
 * n-1. The handler and both pager listeners are handed this activity, and showPosition is the step
 * that records currentPosition for the click handlers. onClick leaves, opens PsProductActivity at
 * the same position, or sends a praise for the entry on screen.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.view.MyPsViewPager;
import com.hh.loseface.widget.LoadingDialog;
import com.rongc.shzp.R;

import app.net.ApiClient;
import entity.ProductSummary;
import entity.TopicDetail;
import util.ActivityNavigator;
import util.AppConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * PS列表页面
 */
public class PsImagePreviewActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Page number of the first list request made in onCreate; currentPage also starts from it.
	 */
	private static final int DEFAULT_STATE_PAGE = 1;

	private ImageView iv_back, iv_praise;
	MyPsViewPager pager;
	TextView tv_num;
	LoadingDialog progressDialog;
	private TextView tv_discuss_count;
	List<String> urlList = new ArrayList<String>();

	String joinId;
	/* 供后面两个页面的当前位置判断 */
	int currentPosition = 0;
	/**
	 * Page total used as the denominator in tv_num.
	 */
	int totlePage = 0;

	TopicDetail psSrcEntity;
	List<ProductSummary> psProductList;
	Handler handler = new PsImagePreviewHandler(this);
	/** The last page of works asked for. */
	int currentPage = DEFAULT_STATE_PAGE;
	private View praise_layout;
	private View discuss_layout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ps_image_preview);
		
		this.joinId = this.getIntent().getStringExtra("joinId");
		/* 前一个页面传过来的总页数，但因后面当前位置是从1开始，所以要把下标为0的原图算上，所以总页数要+1 */
		this.totlePage = this.getIntent().getIntExtra("totlePage", 0) + 1;
		
		this.pager = (MyPsViewPager) this.findViewById(R.id.pager);
		tv_discuss_count = (TextView) this.findViewById(R.id.tv_discuss_count);
		tv_num = (TextView) this.findViewById(R.id.tv_num);
		praise_layout = this.findViewById(R.id.praise_layout);
		discuss_layout = this.findViewById(R.id.discuss_layout);
		iv_praise = (ImageView) this.findViewById(R.id.iv_praise);
		iv_back = (ImageView) this.findViewById(R.id.iv_back);
		
		praise_layout.setOnClickListener(this);
		iv_back.setOnClickListener(this);
		discuss_layout.setOnClickListener(this);
		
		/* 请求PS活动列表 */
		ApiClient.requestPsList(handler, joinId, DEFAULT_STATE_PAGE);
		
		progressDialog = new LoadingDialog(this, true);
		pager.setOnPageChangeListener(new PsPageChangeListener(this));
		pager.setOnLoadMoreListener(new PsLoadMoreListener(this));
	}

	/**
	 * 初始化上次顶和评论的数量（props的类型是由初始页的entity决定的，可能是Topic也可能是Product）
	 */
	final void initDetail(Object props) {
		
		// Any other value, null included, changes nothing, so the previous counts stay on screen.
		if (props instanceof TopicDetail) {
			
			tv_discuss_count.setText(String.valueOf(((TopicDetail) props).discussCount));
			
			if (((TopicDetail) props).hasZ()) {
				
				iv_praise.setImageResource(R.drawable.praise_detail_click_red);
			} else {
				
				iv_praise.setImageResource(R.drawable.praise_ps_detail_btn);
			}
		} else if (props instanceof ProductSummary) {
			
			tv_discuss_count.setText(String.valueOf(((ProductSummary) props).discussCount));
			
			if (((ProductSummary) props).hasZ()) {
				
				iv_praise.setImageResource(R.drawable.praise_detail_click_red);
			} else {
				
				iv_praise.setImageResource(R.drawable.praise_ps_detail_btn);
			}
		}
	}

	/**
	 * Shows which page is on screen, counting the source as 1, and its praise and comments.
	 */
	final void showPosition(int position) {
		currentPosition = position;
		// The denominator is the larger of totlePage and urlList's size; e.g. position 2 with
		// totlePage 6 and 4 urls shows "3/6".
		tv_num.setText((position + 1) + "/" + Math.max(totlePage, urlList.size()));
		// Position 0 passes psSrcEntity, which initDetail ignores while it is still null; any
		// other position must be at most psProductList's size.
		initDetail(position == 0 ? psSrcEntity : psProductList.get(position - 1));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:// 退出
			ActivityNavigator.finish(this);
			break;
		case R.id.discuss_layout:
			/* 第二部分，跳转到下个页面 */
			Intent intent = new Intent(this, PsProductActivity.class);
			intent.putExtra("joinId", joinId);
			// currentPosition is passed unchanged, 0 meaning the source image, and this activity
			// finishes after starting the next one.
			intent.putExtra("position", currentPosition);
			ActivityNavigator.start(this, intent);
			this.finish();
			break;
		case R.id.praise_layout:// 点赞
			// On page 0 the praise goes to psSrcEntity, once it has been set. Entries already
			// praised are skipped. The count and isZ are updated locally before the request, so a
			// second tap sends nothing.
			if (currentPosition == 0) {
				
				if (psSrcEntity != null && !psSrcEntity.hasZ()) {
					
					psSrcEntity.praiseCount++;
					psSrcEntity.isZ = "1";
					ApiClient.requestPraiseProduct(handler, psSrcEntity.productId, AppConstants.PraiseAction.praise);
					iv_praise.setImageResource(R.drawable.praise_detail_click_red);
				}
			} else {

				// For later pages the entry at currentPosition - 1 is read from psProductList,
				// which must already hold it.
				if (!psProductList.get(currentPosition - 1).hasZ()) {
					
					psProductList.get(currentPosition - 1).praiseCount++;
					psProductList.get(currentPosition - 1).isZ = "1";
					ApiClient.requestPraiseProduct(handler, psProductList.get(currentPosition - 1).productId, AppConstants.PraiseAction.praise);
					iv_praise.setImageResource(R.drawable.praise_detail_click_red);
				}
			}
			break;

		default:
			break;
		}
	}
}
