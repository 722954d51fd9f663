package com.hh.loseface.view.cropView;

public class CropImageView extends android.widget.FrameLayout {
}
