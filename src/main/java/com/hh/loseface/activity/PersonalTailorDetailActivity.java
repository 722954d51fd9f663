/*
 * Shows the detail page of one custom-order product and sends the user on to order one of its
 * types. onCreate reads the entity and product id from the intent, binds the views, and asks
 * ApiClient for the product detail with a CommodityMsgHandler tied to this activity. initData
 * fills the image pager, prices and type grid from a loaded entity. The fields currentTypeEntity,
 * currenTypeName and isNeedAddress hold the chosen type; they are set here when there is a single
 * type, and the type click listener also receives this activity. onClick reads them to open the
 * submit screen.
 */
package com.hh.loseface.activity;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hh.loseface.AppConfig;
import com.hh.loseface.adapter.CommodityImageAdapter;
import com.hh.loseface.adapter.CommodityTypeAdapter;
import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.widget.PagerPointer;
import com.rongc.shzp.R;

import app.net.ApiClient;
import entity.CommodityMsgEntity;
import entity.CommodityTypeEntity;
import util.StringUtils;
import util.ToastUtils;
import util.UserInfoUtil;

//ID定制详情
public class PersonalTailorDetailActivity extends BaseActivity implements View.OnClickListener{

	private TextView tv_desc;
	TextView tv_price;
	TextView tv_or_price;
	CommodityMsgEntity commodityMsgEntity;
	private ViewPager preview_image_pager;
	PagerPointer pagerPointer;
	private Button btn_order;
	private String[] images;
	private GridView type_gridView;
	/**
	 * Defaults to true, so the submit screen asks for an address unless a chosen type's
	 * isNeedReceive says otherwise.
	 */
	boolean isNeedAddress = true;
	CommodityTypeEntity currentTypeEntity;
	String currenTypeName ="";
	private String pmCommodityId;
	private Handler handler = new CommodityMsgHandler(this);
	private WebView mWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_detail);
		initTitleBar(R.string.custom_image, R.drawable.back_btn, 0, 0, 0);
		// This intent entity, not the one passed to initData, is what initWebView reads the HTML
		// content from.
		commodityMsgEntity = (CommodityMsgEntity)getIntent().getSerializableExtra("commodityMsgEntity");
		pmCommodityId = getIntent().getStringExtra("pmCommodityId");
		tv_desc = (TextView) findViewById(R.id.tv_desc);
		tv_price = (TextView) findViewById(R.id.tv_price);
		tv_or_price = (TextView) findViewById(R.id.tv_or_price);
		btn_order = (Button) findViewById(R.id.btn_order);
		preview_image_pager = (ViewPager) findViewById(R.id.preview_image_pager);
		pagerPointer = (PagerPointer) findViewById(R.id.pagerPointer);
		type_gridView = (GridView) findViewById(R.id.type_gridView);
		mWebView = (WebView) findViewById(R.id.mWebView);
		ApiClient.requestCommodityDetail(this, handler, pmCommodityId);
	}

	final void initData(CommodityMsgEntity msgEntity) {
		// The pager is kept at a 672:600 width-to-height ratio using integer math, e.g. a 1080 px
		// screen gives 1080*600/672 = 964 px high.
		preview_image_pager.setLayoutParams(new LinearLayout.LayoutParams(AppConfig.mScreenWidth,AppConfig.mScreenWidth*600/672));
		images = msgEntity.getImages();
		preview_image_pager.setAdapter(new CommodityImageAdapter(PersonalTailorDetailActivity.this, images));
		preview_image_pager.setOnPageChangeListener(new CommodityPageChangeListener(this));
		pagerPointer.setViewPager(preview_image_pager, images.length);
		btn_order.setOnClickListener(this);
		this.tv_desc.setText(msgEntity.detail);
		// Until a type is chosen these show the product's price ranges; picking a single type
		// replaces them with that type's exact prices.
		this.tv_price.setText("￥"+msgEntity.priceRange);
		this.tv_or_price.setText("原价"+msgEntity.originalRange);
		// Draws the original price struck through.
		this.tv_or_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); 
		initWebView();
		if(msgEntity!=null&&msgEntity.list!=null){
			CommodityTypeAdapter typeAdapter = new CommodityTypeAdapter(this, msgEntity.list);
			type_gridView.setAdapter(typeAdapter);
			// Rounds the row count up for a four-column grid: 6 types give 6/4 = 1 plus 1 for the
			// remainder, so 2 rows.
			int itemRow = msgEntity.list.size()/4;
    		if (msgEntity.list.size()%4!=0) {
    			itemRow++;
			}
			// Each row is screen width / 9.8 high; 2 rows on a 1080 px screen give 2160/9.8 = 220
			// px.
			type_gridView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (itemRow*AppConfig.mScreenWidth/9.8)));
			typeAdapter.setOnItemClickListener(new CommodityTypeClickListener(this, msgEntity));
			
			// With only one type there is nothing to choose, so it is preselected and its prices,
			// address need and name become the current choice.
			if (msgEntity.list.size()==1) {
				typeAdapter.setSelect(0);
				currentTypeEntity = msgEntity.list.get(0);
				tv_price.setText("￥"+StringUtils.getPriceDetail(currentTypeEntity.price));
				tv_or_price.setText("原价"+StringUtils.getPriceDetail(currentTypeEntity.originalPrice));
				// Only the exact string "1" means a shipping address is needed.
				isNeedAddress = currentTypeEntity.isNeedReceive.equals("1");
				currenTypeName = currentTypeEntity.name;
			}
    	 }
		
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	private void initWebView() {
		// Returns without touching the WebView when there is no entity or no HTML content.
		if(commodityMsgEntity==null||StringUtils.isEmpty(commodityMsgEntity.content))return;
    	WebSettings webSettings = mWebView.getSettings();
    	webSettings.setSupportMultipleWindows(false);
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置先使WebView宽度适应屏幕,再使图片宽度适应WebView
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        // The HTML string is loaded directly as UTF-8 text/html with an empty base URL.
        mWebView.loadDataWithBaseURL("",commodityMsgEntity.content, "text/html", "UTF-8", "");
        // 设置Web视图
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClientImpl(this));
    }
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_order:
			// Ordering requires a selected type; without one the user only gets a toast.
			if (currentTypeEntity==null) {
				ToastUtils.showShort("请选择一种定制类型");
			}else {
				// The submit screen opens only when checkAndLogin returns true.
				if (UserInfoUtil.checkAndLogin(PersonalTailorDetailActivity.this)) {
					PersonalTaiSubmitActivity.newInstance(PersonalTailorDetailActivity.this,currentTypeEntity.id,currenTypeName,isNeedAddress);
				}
			}
			break;
		default:
			break;
		}
	}

}
