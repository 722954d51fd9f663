package com.hh.loseface.stickerView;

public class StickerView extends android.view.View {
}
