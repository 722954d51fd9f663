/*
 * Merges server responses into the painter home screen's state. Product and comment pages are
 * appended to their lists, after clearing when a refresh is running, and each list response sends
 * 0 to the completion handler so indicators stop and paging stays open. User info fills the
 * avatar, cover and detail views. The refresh and load-more listeners set isRefresh and isLoadMore
 * before sending each request.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;
import entity.UserAllInfoEntity;
import util.StringUtils;
import util.ToastUtils;

import java.util.List;

class PainterHomeDataHandler extends Handler {
    final PainterHomeActivity owner;

    PainterHomeDataHandler(PainterHomeActivity activity) {
        owner = activity;
    }

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case HandlerCodes.HANDLER_PRODUCT_LIST_SUCCESS:
			List products = (List) msg.obj;
			// Which list is cleared depends on isProduct, the tab currently showing.
			if (owner.isRefresh) {
				if (owner.isProduct) {
					owner.productLists.clear();
				} else {
					owner.userCommentLists.clear();
				}
			}
			if (products != null && products.size() > 0) {
				owner.productLists.addAll(products);
				owner.productAdapter.notifyDataSetChanged();
				owner.hasNormalInited = true;
			} else {
				owner.productAdapter.notifyDataSetChanged();
				// An empty load-more page moves the counter back so the next load-more asks for
				// the same page again; for example, an empty page 3 resets the counter to 2.
				if (owner.isLoadMore) {
					owner.currentProductPage--;
					ToastUtils.showShort("没有更多作品了");
				}
			}

			owner.completeHandler.sendEmptyMessage(0);
			break;
		case HandlerCodes.HANDLER_COMMENTLIST_FAIL:
			if (owner.isLoadMore) {
				owner.currentProductPage--;
			}
			owner.completeHandler.sendEmptyMessage(0);
			break;
		case HandlerCodes.HANDLER_USER_OTHERINFO_SUCCESS:
			owner.userAllInfoEntity = (UserAllInfoEntity) msg.obj;
			// 设置头像信息
			owner.userOtherInfoEntity = owner.userAllInfoEntity.userDetail;
			// Each image loads only when the detail exists and its URL is non-empty; otherwise the
			// view keeps its current image.
			if (owner.userOtherInfoEntity != null && !StringUtils.isEmpty(owner.userOtherInfoEntity.headImageUrl)) {
				owner.imageLoader
						.displayImage(
								owner.userOtherInfoEntity.headImageUrl,
								owner.iv_portrait,
								owner.getNormalOption());
			}
			if (owner.userOtherInfoEntity != null && !StringUtils.isEmpty(owner.userOtherInfoEntity.coverThumbnail)) {
				owner.imageLoader.displayImage(
						owner.userOtherInfoEntity.coverThumbnail,
						owner.user_home_cover, owner.getEmptyOption());
			}
			if (owner.userAllInfoEntity.userDetail != null) {
				owner.initDetail(owner.userAllInfoEntity.userDetail);
			}

			owner.hasNormalInited = true;
			break;
		case HandlerCodes.HANDLER_COMMENTLIST_SUCCESS:
			List commentLists = (List) msg.obj;
			if (owner.isRefresh) {
				if (owner.isProduct) {
					owner.productLists.clear();
				} else {
					owner.userCommentLists.clear();
				}
			}

			if (commentLists != null && commentLists.size() > 0) {
				owner.userCommentLists.addAll(commentLists);
				owner.commentAdapter.notifyDataSetChanged();
			} else {
				if (owner.isLoadMore) {
					owner.currentFansPage--;
					ToastUtils.showShort("没有更多评论了");
				}
			}

			owner.completeHandler.sendEmptyMessage(0);

			break;

		}
	}
}
