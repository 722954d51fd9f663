/*
 * Maps the crop-ratio radio buttons to crop settings on the owning ImageCropView. Each checked id
 * edits the shared options object (fixed flag and aspect ratio pair) and the crop shape, then
 * pushes the options back through setCropImageViewOptions. Free mode unfixes the ratio, circle is
 * a fixed 1:1 oval, and every other button is a fixed rectangle with its own ratio pair.
 */
package com.hh.loseface.content;

import android.util.Pair;
import android.widget.RadioGroup;

import com.hh.loseface.view.cropView.CropImageView;
import com.rongc.shzp.R;

class CropRatioListener implements RadioGroup.OnCheckedChangeListener {
    final ImageCropView imageCropView;

    CropRatioListener(ImageCropView imageCropView) {
        this.imageCropView = imageCropView;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id that matches no case leaves both the options and the shape untouched.
        switch (checkedId) {
            // Free mode only clears fixAspectRatio; the previous aspectRatio pair stays in the
            // options object.
            case R.id.rb_free:
                imageCropView.mCropImageViewOptions.fixAspectRatio = false;
                imageCropView.mCropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
                imageCropView.setCropImageViewOptions(imageCropView.mCropImageViewOptions);
                break;
            // In the oval case the fixed ratio and the oval shape are set on the crop view after
            // the options are applied, so those two calls come last.
            case R.id.rb_circle:
                imageCropView.mCropImageViewOptions.fixAspectRatio = true;
                imageCropView.mCropImageViewOptions.aspectRatio = new Pair<>(1, 1);
                imageCropView.setCropImageViewOptions(imageCropView.mCropImageViewOptions);
                imageCropView.mCropImageView.setFixedAspectRatio(true);
                imageCropView.mCropImageView.setCropShape(CropImageView.CropShape.OVAL);
                break;
            // The remaining cases differ only in the ratio pair; each resets the shape to
            // RECTANGLE, so switching away from the circle option drops the oval.
            case R.id.rb_1v1:
                imageCropView.mCropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
                imageCropView.mCropImageViewOptions.fixAspectRatio = true;
                imageCropView.mCropImageViewOptions.aspectRatio = new Pair<>(1, 1);
                imageCropView.setCropImageViewOptions(imageCropView.mCropImageViewOptions);
                break;
            case R.id.rb_3v4:
                imageCropView.mCropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
                imageCropView.mCropImageViewOptions.fixAspectRatio = true;
                imageCropView.mCropImageViewOptions.aspectRatio = new Pair<>(3, 4);
                imageCropView.setCropImageViewOptions(imageCropView.mCropImageViewOptions);
                break;
            case R.id.rb_4v3:
                imageCropView.mCropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
                imageCropView.mCropImageViewOptions.fixAspectRatio = true;
                imageCropView.mCropImageViewOptions.aspectRatio = new Pair<>(4, 3);
                imageCropView.setCropImageViewOptions(imageCropView.mCropImageViewOptions);
                break;
            case R.id.rb_9v16:
                imageCropView.mCropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
                imageCropView.mCropImageViewOptions.fixAspectRatio = true;
                imageCropView.mCropImageViewOptions.aspectRatio = new Pair<>(9, 16);
                imageCropView.setCropImageViewOptions(imageCropView.mCropImageViewOptions);
                break;
            case R.id.rb_16v9:
                imageCropView.mCropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
                imageCropView.mCropImageViewOptions.fixAspectRatio = true;
                imageCropView.mCropImageViewOptions.aspectRatio = new Pair<>(16, 9);
                imageCropView.setCropImageViewOptions(imageCropView.mCropImageViewOptions);
                break;
        }
    }
}
