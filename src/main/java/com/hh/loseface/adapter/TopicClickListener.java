/*
 * Opens the screen that matches a topic's type when its view is clicked, starting it from the
 * XplayAdapter's context. Type 0 opens PsProductActivity, 1 opens PersonalTailorActivity and 2
 * opens PainterProductActivity.
 */
package com.hh.loseface.adapter;

import android.view.View;

import com.hh.loseface.activity.PainterProductActivity;
import com.hh.loseface.activity.PersonalTailorActivity;
import com.hh.loseface.activity.PsProductActivity;

import entity.TopicEntity;
import util.ActivityNavigator;

class TopicClickListener implements View.OnClickListener {
    final XplayAdapter adapter;
    private final TopicEntity topicEntity;

    TopicClickListener(XplayAdapter xplayAdapter, TopicEntity topicEntity) {
        adapter = xplayAdapter;
        this.topicEntity = topicEntity;
    }

    @Override
    public void onClick(View v) {
        // There is no default branch, so any other type does nothing; a new topic type needs its
        // own case here.
        switch (topicEntity.topicType) {
            case 0:
                ActivityNavigator.start(adapter.mContext, PsProductActivity.class);
                break;
            case 1:
                ActivityNavigator.start(adapter.mContext, PersonalTailorActivity.class);
                break;
            case 2:
                ActivityNavigator.start(adapter.mContext, PainterProductActivity.class);
                break;
        }
    }
}
