package com.hh.loseface.view.touchLayout;

public class MatrixImageView extends android.widget.ImageView {
}
