/*
 * Ends a pull-to-refresh or load-more round on the product detail screen once ProductDetailHandler
 * reports that a comment page has arrived.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

class CommentListHandler extends Handler {
    
    CommentListHandler(ProductDetailActivity productActivity) {
        productDetailActivity = productActivity;
    }
    
    final ProductDetailActivity productDetailActivity;
    
    @Override
    public void handleMessage(Message msg) {
        
        if (1 == msg.what) {    // 没有更多评论
            // Both branches stop the refresh spinner and the bottom loader. Only the hasMore flag
            // differs between them.
            productDetailActivity.mRefreshView.onRefreshComplete();
            productDetailActivity.commentListView.setHasMore(false);
            productDetailActivity.commentListView.onBottomComplete();
        }
        else {
            // Any other what value, such as the 0 that ProductDetailHandler sends, means more
            // pages may follow, so the list keeps offering load-more.
            productDetailActivity.mRefreshView.onRefreshComplete();
            productDetailActivity.commentListView.onBottomComplete();
            productDetailActivity.commentListView.setHasMore(true);
        }
    }
    
}
