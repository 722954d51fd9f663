/*
 * Handler for page replies on UserPsActivity, working with PullRefreshListener,
 * UserPsLoadMoreListener and RefreshCompleteHandler. On message 1185 a refresh clears pricepsList,
 * a non-empty page is appended, and completeHandler is told whether more pages may follow; the
 * adapter is created on first use and refreshed after that. Message 1186 ends the loading state
 * and, for a load-more, steps currentPage back.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import com.hh.loseface.adapter.PsXplayListAdapter;

import util.ToastUtils;

import java.util.List;

class UserPsListHandler extends Handler {
    final UserPsActivity activity;

    UserPsListHandler(UserPsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1185:
                List fantasypList = (List) msg.obj;
                if (activity.isRefresh && activity.pricepsList != null) {
                    activity.pricepsList.clear();
                }
                // An empty page during a refresh still sends 0, so hasMore is turned off only when
                // a load-more finds nothing.
                if (fantasypList != null && fantasypList.size() > 0) {
                    activity.pricepsList.addAll(fantasypList);
                    activity.completeHandler.sendEmptyMessage(0);
                } else if (activity.isLoadMore) {
                    ToastUtils.showShort("没有更多数据了~");
                    // 1 tells the complete handler that there are no more pages
                    activity.completeHandler.sendEmptyMessage(1);
                } else {
                    activity.completeHandler.sendEmptyMessage(0);
                }

                if (activity.adapter == null) {
                    activity.adapter = new PsXplayListAdapter(activity, activity.pricepsList);
                    activity.fantasypsListView.setAdapter(activity.adapter);
                } else {
                    activity.adapter.notifyDataSetChanged(activity.pricepsList);
                }
                break;
            case 1186:
                activity.completeHandler.sendEmptyMessage(0);
                if (activity.isLoadMore) {
                    // Undoes the increment from loadMoreData so the next load-more asks for the
                    // same page again: if page 3 fails, currentPage returns to 2 and the retry
                    // requests 3.
                    activity.currentPage = activity.currentPage - 1;
                }
                break;
        }
    }
}
