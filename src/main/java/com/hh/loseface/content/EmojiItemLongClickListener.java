/*
 * Opens a small manage popup over a long-pressed emoji cell, offering set-top and delete actions
 * for that entry. Only cells with a Resource tag whose image is already in the disk cache get the
 * popup. The cached file, package type and grid size are passed to both action listeners so they
 * can rebuild the pager afterwards.
 */
package com.hh.loseface.content;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import com.rongc.shzp.R;
import com.hh.loseface.AppConfig;

import java.io.File;

import entity.Resource;

class EmojiItemLongClickListener implements View.OnLongClickListener {
    final EmojiGridAdapter adapter;
    private final int position, packageType, rowNum, columnNum;


    EmojiItemLongClickListener(EmojiGridAdapter adapter, int position, int packageType, int rowNum, int columnNum) {
        this.adapter = adapter;
        this.position = position;
        this.packageType = packageType;
        this.rowNum = rowNum;
        this.columnNum = columnNum;
    }

    @Override
    public boolean onLongClick(View v) {
        if (v.getTag() != null) {
            final Resource resourceEntity = (Resource) v.getTag();
            final File file = adapter.emojiGridView.imageLoader.getDiskCache().get(resourceEntity.imageUrl);
            if (file != null) {
                if (file.exists()) {
                    // 长按管理逻辑
                    View popupView = adapter.emojiGridView.mLayoutInflater.inflate(R.layout.popup_image_manage, null);
                    final PopupWindow popupWindow = new PopupWindow(popupView,
                            (int) (AppConfig.mScreenWidth / 3.5), adapter.emojiGridView.mContext.getResources().getDimensionPixelSize(R.dimen.circle_popup_width));
                    // A focusable, outside-touchable popup with a transparent background drawable
                    // is dismissed by a tap outside it.
                    popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                    popupWindow.setFocusable(true);
                    popupWindow.setOutsideTouchable(true);

                    // The horizontal offset depends on position. Every fourth position (3, 7, 11…)
                    // shifts left by half the cell width. Others shift by half the cell width
                    // minus a seventh of the screen width.
                    int i = (position + 1) % 4 != 0 ? v.getWidth() / 2 - AppConfig.mScreenWidth / 7 : -v.getWidth() / 2;

                    // A vertical offset of minus one and a half cell heights lifts the popup up
                    // over the cell instead of dropping it below.
                    popupWindow.showAsDropDown(v, i, -v.getHeight() - v.getHeight() / 2);
                    popupView.findViewById(R.id.tv_top_user).setOnClickListener(new SetTopClickListener(this, resourceEntity, file, packageType, rowNum, columnNum, popupWindow));
                    popupView.findViewById(R.id.tv_nosee_user).setOnClickListener(new DeleteClickListener(this, resourceEntity, file, packageType, rowNum, columnNum, popupWindow));
                    return true;
                }
            }
        }
        // When no popup opens, returning false leaves the long press unconsumed, so the tap handler also runs when the
        // finger lifts.
        return false;

    }


}
