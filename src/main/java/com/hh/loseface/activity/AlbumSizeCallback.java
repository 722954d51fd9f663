/*
 * Image-size listener that copies the decoded bounds into imageHeight and imageWidth, then sends
 * message 3 so AlbumPreviewHandler decodes and shows the preview.
 */
package com.hh.loseface.activity;

import com.hh.loseface.base.BaseActivity;

import util.MessageSender;

class AlbumSizeCallback implements BaseActivity.ImageSizeListener {

    final AlbumImgActivity activity;

    AlbumSizeCallback(AlbumImgActivity activity) {
        this.activity = activity;

    }

    @Override
    public void getWH(float width, float height) {
        // Sizes come from options.outHeight and outWidth, so a bounds decode must have filled
        // options before this runs.
        activity.imageHeight = activity.options.outHeight;
        activity.imageWidth = activity.options.outWidth;
        MessageSender.sendMessage(activity.handler, 3);
    }
}
