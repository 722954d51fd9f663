package com.hh.loseface.view;

public class FilterPopupView extends android.widget.LinearLayout {
}
