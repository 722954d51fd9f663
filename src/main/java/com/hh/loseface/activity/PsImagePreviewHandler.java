/*
 * Keeps PsImagePreviewActivity's pager in step with two requests. Each page of works is added to
 * psProductList, and any page that arrives while psSrcEntity is still null asks for the source
 * product's detail, whose reply becomes psSrcEntity. Both replies rebuild every pager page through
 * showPages, so the source slot stays blank until its detail arrives.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.hh.loseface.base.BaseViewPagerAdapter;

import app.net.ApiClient;
import app.net.HandlerCodes;
import entity.ProductDetail;
import entity.ProductPage;
import entity.ProductSummary;
import entity.ProductUserInfo;
import entity.TopicDetail;
import util.StringUtils;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills PsImagePreviewActivity: pages of PS works (1117) after the request's source picture,
 * which is read from the source product the works name (1049).
 */
class PsImagePreviewHandler extends Handler {
	final PsImagePreviewActivity activity;

	PsImagePreviewHandler(PsImagePreviewActivity activity) {
		this.activity = activity;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case HandlerCodes.HANDLER_PSPRODUCTLIST_SUCCESS:
				activity.progressDialog.dismiss();
				ProductPage page = (ProductPage) msg.obj;
				// Page 1, or a missing list, starts a fresh list, so a reload replaces the works
				// instead of adding them twice; later pages append.
				if (activity.currentPage <= 1 || activity.psProductList == null) {
					activity.psProductList = new ArrayList<ProductSummary>();
				}
				if (page.list != null) {
					activity.psProductList.addAll(page.list);
				}
				// The source comes from the first work's srcProductId. If that reply has no
				// pmProductInfoDto, psSrcEntity stays null and the next works page asks again.
				if (activity.psSrcEntity == null && activity.psProductList.size() > 0) {
					ApiClient.requestImageDetail(this, activity.psProductList.get(0).srcProductId);
				}
				showPages();
				break;
			case HandlerCodes.HANDLER_PSPRODUCTLIST_FAIL:
				activity.progressDialog.dismiss();
				// The page that failed is asked for again on the next drag.
				activity.currentPage--;
				break;
			case HandlerCodes.HANDLER_IMAGEDETAIL_SUCCESS:
				ProductDetail src = ((ProductUserInfo) msg.obj).pmProductInfoDto;
				if (src != null) {
					TopicDetail detail = new TopicDetail();
					// The id is the activity's joinId, not a value from the reply.
					detail.id = activity.joinId;
					detail.productId = src.productId;
					detail.url = src.url;
					detail.isZ = src.isZ;
					// An empty count reads as 0.
					detail.praiseCount = StringUtils.isEmpty(src.praiseCount) ? 0 : Integer.parseInt(src.praiseCount);
					detail.discussCount = StringUtils.isEmpty(src.discussCount) ? 0 : Integer.parseInt(src.discussCount);
					activity.psSrcEntity = detail;
					showPages();
				}
				break;
			case HandlerCodes.HANDLER_PRAISE_PRODUCT_SUCCESS:
				ToastUtils.showShort("点赞成功");
				break;
		}
	}

	/**
	 * The source picture first, then the works; the pager keeps its position.
	 */
	final void showPages() {
		activity.urlList.clear();
		// Index 0 is always the source slot, holding an empty url until the source arrives, so
		// work n sits at index n+1; with 3 works urlList holds 4 entries.
		activity.urlList.add(activity.psSrcEntity == null ? "" : activity.psSrcEntity.url);
		for (ProductSummary product : activity.psProductList) {
			activity.urlList.add(product.url);
		}
		List<View> pages = new ArrayList<View>();
		for (String url : activity.urlList) {
			ImageView imageView = new ImageView(activity);
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			// A page with an empty url stays an empty ImageView.
			if (!StringUtils.isEmpty(url)) {
				activity.imageLoader.displayImage(url, imageView, activity.getNormalOption());
			}
			pages.add(imageView);
		}
		// The position is kept before setAdapter, since a new adapter returns a ViewPager to its
		// first page; setting it again keeps the user on the page they were viewing.
		int position = activity.currentPosition;
		activity.pager.setAdapter(new BaseViewPagerAdapter(pages));
		activity.pager.setCurrentItem(position);
		activity.showPosition(position);
	}
}
