/*
 * Handler that, on message 3 (sent by AlbumSizeCallback once the image bounds are known), sizes
 * the preview layout, decodes the album image downsampled to fit and shows it. If PhotoUtils reads
 * a rotation from the file, the bitmap is rotated first. It reads the sizes and the
 * BitmapFactory.Options stored on AlbumImgActivity.
 */
package com.hh.loseface.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import util.PhotoUtils;

class AlbumPreviewHandler extends Handler {

    final AlbumImgActivity activity;

    AlbumPreviewHandler(AlbumImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 3:
                activity.setPreviewLayoutParms(activity.preview_layout, activity.layoutHeight, activity.layoutWidth);
                // inSampleSize comes from the layout and image dimensions, and inJustDecodeBounds
                // must be reset, or decodeFile would return only bounds and no bitmap.
                activity.options.inSampleSize = (int) activity.getInSampleSize(activity.layoutHeight, activity.layoutWidth, activity.imageHeight, activity.imageWidth);
                activity.options.inJustDecodeBounds = false;
                // RGB_565 uses 2 bytes per pixel instead of 4, halving the preview's memory at the
                // cost of alpha.
                activity.options.inPreferredConfig = Bitmap.Config.RGB_565;
                activity.showBitmap = BitmapFactory.decodeFile(activity.albumImagePath, activity.options);
                int degree = PhotoUtils.readPictureDegree(activity.albumImagePath);
                // Rotation is skipped for 0, 360 and other multiples of 360, avoiding an extra
                // bitmap.
                if (degree % 360 != 0)
                    activity.showBitmap = PhotoUtils.rotaingImageView(degree, activity.showBitmap);
                activity.iv_preview.setImageBitmap(activity.showBitmap);
                break;
        }
    }

}
