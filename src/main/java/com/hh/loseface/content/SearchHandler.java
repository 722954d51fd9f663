/*
 * Applies search results to the search view on the main thread. The label-list success code marks
 * the view initialised, stores the hot labels, binds a LabelAdapter that reports selections back
 * to the view, and shows the trending label in the hint. The label-results success code swaps the
 * label list for the results pager and builds it. The failure code shows a toast.
 */
package com.hh.loseface.content;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;

import com.hh.loseface.adapter.LabelAdapter;
import entity.HotLabelList;
import util.ToastUtils;

import java.util.List;

class SearchHandler extends Handler {
    final EmojiSearchView emojiSearchView;

    SearchHandler(EmojiSearchView emojiSearchView) {
        this.emojiSearchView = emojiSearchView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case HandlerCodes.HANDLER_LABERLIST_SUCCESS:
                emojiSearchView.hasInited = true;
                emojiSearchView.laberResponse = (HotLabelList) msg.obj;
                emojiSearchView.laberEntities = emojiSearchView.laberResponse.laberList;
                emojiSearchView.laberAdapter = new LabelAdapter(emojiSearchView.mContext, emojiSearchView.laberEntities, emojiSearchView.packageType);
                emojiSearchView.laber_listView.setAdapter(emojiSearchView.laberAdapter);
                emojiSearchView.laberAdapter.setItemSelectedListener(emojiSearchView);
                emojiSearchView.edit_search.setHint("24小时热搜   " + emojiSearchView.laberResponse.hotLaber);
                break;
            case HandlerCodes.HANDLER_LABERRES_SUCCESS:
                emojiSearchView.showAndDismiss(emojiSearchView.search_pager_layout, emojiSearchView.laber_listView);
                emojiSearchView.resourceEntities = (List) msg.obj;
                // 3 rows by 4 columns gives 12 results per page.
                emojiSearchView.initViewPager(emojiSearchView.resourceEntities, 3, 4);
                break;
            case HandlerCodes.HANDLER_LABERRES_FAIL:
                ToastUtils.showShort("没有搜索结果，请换个搜索词");
                break;
            default:
                break;
        }
    }
}
