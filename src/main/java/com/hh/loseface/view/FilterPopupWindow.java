package com.hh.loseface.view;

public class FilterPopupWindow extends android.widget.PopupWindow {
}
