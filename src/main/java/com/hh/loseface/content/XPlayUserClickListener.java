/*
 * Opens the user home screen for a designer tapped on XPlayView, taking the user id from the
 * UserEntity stored as the tapped view's tag.
 */
package com.hh.loseface.content;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.activity.UserHomeActivity;
import entity.UserEntity;
import util.ActivityNavigator;

class XPlayUserClickListener implements View.OnClickListener {
    final XPlayViewHandler handler;

    XPlayUserClickListener(XPlayViewHandler xPlayViewHandler) {
        this.handler = xPlayViewHandler;
    }

    public void onClick(View view) {
        final Intent intent = new Intent(this.handler.xPlayView.mContext, UserHomeActivity.class);
        // The tag is set in XPlayViewHandler.initColorDrawIndex; a view without a UserEntity tag
        // would fail this cast.
        intent.putExtra("discussUserId", ((UserEntity) view.getTag()).userId);
        ActivityNavigator.start(this.handler.xPlayView.mContext, intent);
    }
}
