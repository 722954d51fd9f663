/*
 * Handles the delete action in an emoji's long-press popup. It removes the entry's image file and
 * the passed-in cached file, rebuilds the grid pager with the same package type and grid size,
 * then closes the popup.
 */
package com.hh.loseface.content;

import android.view.View;
import android.widget.PopupWindow;

import java.io.File;

import entity.Resource;

class DeleteClickListener implements View.OnClickListener {
    final EmojiItemLongClickListener longClickListener;
    private final Resource resourceEntity;
    private final File file;
    private final int packageType;
    private final int rowNum;
    private final int columnNum;
    private final PopupWindow popupWindow;

    DeleteClickListener(EmojiItemLongClickListener longClickListener, Resource resourceEntity, File file, int packageType, int rowNum, int columnNum, PopupWindow popupWindow) {
        this.longClickListener = longClickListener;
        this.resourceEntity = resourceEntity;
        this.file = file;
        this.packageType = packageType;
        this.rowNum = rowNum;
        this.columnNum = columnNum;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        //不看他
        File imageFile = new File(resourceEntity.imagePath);
        // Both files are deleted before the rebuild, so the reloaded page no longer finds this
        // entry on disk.
        imageFile.delete();
        file.delete();
        longClickListener.adapter.emojiGridView.initAutodynePager(packageType, rowNum, columnNum);
        popupWindow.dismiss();
    }
}
