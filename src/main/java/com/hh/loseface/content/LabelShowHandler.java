/*
 * Applies network replies to the label screen. A hot-label reply stores the raw list, rebuilds
 * labelList from it against the user's followed labels and refreshes the adapter. An add/delete
 * reply copies the new followed labels into userBean, redraws the followed-label layout, notifies
 * msgChangedListener and rebuilds labelList the same way. Other message codes are ignored.
 */
package com.hh.loseface.content;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;

import java.util.List;

import entity.LabelSummary;
import entity.UserOtherInfo;

class LabelShowHandler extends Handler {
    final LabelShowView labelShowView;

    LabelShowHandler(LabelShowView labelShowView) {
        this.labelShowView = labelShowView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        /**
         * 请求标签列表
         */
        case HandlerCodes.HANDLER_HOTLABER_SUCCESS:
            labelShowView.hasInited = true;
            // originLabelList is kept unfiltered, so later follow changes can rebuild labelList
            // without a new request.
            labelShowView.originLabelList = (List<LabelSummary>) msg.obj;
            labelShowView.labelList.clear();
            labelShowView.labelList.addAll(labelShowView.initLabelList(labelShowView.originLabelList,
                    labelShowView.userBean.getAttentionLabels()));
            labelShowView.labelSHowAdapter.notifyDataSetChanged();
            break;
        /**
         * 添加或删除标签
         */
        case HandlerCodes.HANDLER_DELADDLABER_SUCCESS:
            UserOtherInfo userBean = (UserOtherInfo) msg.obj;
            labelShowView.userBean.attentionLabel = userBean.attentionLabel;
            labelShowView.initAttentionLabel(labelShowView.userBean, labelShowView.user_labelLayout);

            if (labelShowView.msgChangedListener != null && userBean != null) {
                labelShowView.msgChangedListener.msgChanged(userBean);
            }

            // Clearing and then calling addAll keeps the same list instance that the adapter
            // reads.
            labelShowView.labelList.clear();

            labelShowView.labelList.addAll(labelShowView.initLabelList(labelShowView.originLabelList,
                    userBean.getAttentionLabels()));

            labelShowView.labelSHowAdapter.notifyDataSetChanged();
            break;
        }
    }
}
