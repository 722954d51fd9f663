package com.hh.loseface.view;

public class ZoomImageView extends android.widget.ImageView {
}
