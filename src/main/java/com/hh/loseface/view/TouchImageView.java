package com.hh.loseface.view;

public class TouchImageView extends android.widget.ImageView {
}
