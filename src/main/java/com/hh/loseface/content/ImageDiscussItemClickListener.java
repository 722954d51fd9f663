/*
 * Click handler for one grid cell, chosen by its global index. Index 0 calls choosePhoto with
 * argument 1, and index 1 takes a photo and reports the returned value as a local choice with
 * true. Any other index reports the tapped Resource's imagePath with false.
 */
package com.hh.loseface.content;

import android.app.Activity;
import android.view.View;

import entity.Resource;
import util.PhotoUtils;

class ImageDiscussItemClickListener implements View.OnClickListener {
    final ImageDiscussGridAdapter adapter;
    private final int totalPosition;

    ImageDiscussItemClickListener(ImageDiscussGridAdapter adapter, int totalPosition) {
        this.adapter = adapter;
        this.totalPosition = totalPosition;
    }

    @Override
    public void onClick(View v) {
        if (totalPosition == 0) {
            PhotoUtils.choosePhoto((Activity) ((ImageDiscussGridView) adapter.discussGridView).mContext,
                    1);
        } else if (totalPosition == 1) {
            // takePhoto is stored on the grid view and then passed to onLocalChoosed, so the same
            // value sits in both places.
            adapter.discussGridView.takePhoto =
                    PhotoUtils.takePhotoAndSave(((ImageDiscussGridView) adapter.discussGridView).mContext,
                                    3, false);
            adapter.discussGridView.emojiSelectDiscussListener.onLocalChoosed(true,
                    adapter.discussGridView.takePhoto);
        } else {
            // The Resource comes from the view tag set in getView, not from the index.
            Resource res = (Resource) v.getTag();
            adapter.discussGridView.emojiSelectDiscussListener.onLocalChoosed(false,
                    res.imagePath);
        }
    }
}
