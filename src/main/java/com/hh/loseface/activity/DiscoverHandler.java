/*
 * Applies network results to the discover screen. Label search results are stored and shown in the
 * label list. A successful follow copies the new followed labels into userBean and refreshes the
 * first page, and a failed follow shows an error toast.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;
import com.hh.loseface.content.LabelShowView;
import entity.TypedItem;
import entity.UserOtherInfo;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

class DiscoverHandler extends Handler{
    private final DiscoverActivity discoverActivity;

    DiscoverHandler(DiscoverActivity discoverActivity) {
        this.discoverActivity = discoverActivity;
    }

    public void handleMessage(Message msg) {

        switch (msg.what) {
            case HandlerCodes.HANDLER_SEARCHLABER_SUCCESS:
                @SuppressWarnings("unchecked")
                List<TypedItem> bs = (List<TypedItem>) msg.obj;
                // The results are kept on the activity because the search adapter reads its count
                // and its rows from laberSearchEntities.
                discoverActivity.laberSearchEntities = bs;
                if (discoverActivity.laberSearchEntities != null && discoverActivity.laberSearchEntities.size() > 0) {
                	discoverActivity.label_listview.setAdapter(discoverActivity.searchAdapter);
                    // 刷新adapter
                } else {
                    ToastUtils.showShort("该标签暂无内容");
                    // A null or empty result is replaced with an empty list, so the adapter's
                    // getCount, which calls size() with no null check, returns 0. The adapter is
                    // set in both branches to redraw the list.
                    discoverActivity.laberSearchEntities = new ArrayList<TypedItem>();
                    discoverActivity.label_listview.setAdapter(discoverActivity.searchAdapter);
                }
                break;

            case HandlerCodes.HANDLER_DELADDLABER_SUCCESS:
                UserOtherInfo addLaberBean = (UserOtherInfo) msg.obj;
                discoverActivity.userBean.attentionLabel = addLaberBean.attentionLabel;
                ToastUtils.showShort("你已成功关注该标签");

                // Assumes the first entry of messageListViews is a LabelShowView, and refreshes it
                // with the updated userBean so it shows the new follow.
                LabelShowView desView = (LabelShowView) discoverActivity.messageListViews.get(0);
                if (desView != null) {
                	desView.refreshData(discoverActivity.userBean);
                }
                break;
            case HandlerCodes.HANDLER_DELADDLABER_FAIL:
                ToastUtils.showShortError("关注失败", msg);
                break;
        }
    }

}
