/*
 * Moves an emoji entry to the top by renaming its image file. The new name is built from the first
 * entry's file name, with reduceNum applied to its base part. The cached copy is then deleted and
 * the pager rebuilt with the same package type and grid size. A name that can't be split or an
 * exception in the block shows a failure toast, and the popup is closed either way.
 */
package com.hh.loseface.content;

import android.view.View;
import android.widget.PopupWindow;

import java.io.File;

import entity.Resource;
import util.ToastUtils;

class SetTopClickListener implements View.OnClickListener {
    final EmojiItemLongClickListener longClickListener;
    private final Resource resourceEntity;
    private final File file;
    private final int packageType;
    private final int rowNum;
    private final int columnNum;
    private final PopupWindow popupWindow;

    SetTopClickListener(EmojiItemLongClickListener longClickListener, Resource resourceEntity, File file, int packageType, int rowNum, int columnNum, PopupWindow popupWindow) {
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
        // 置顶
        EmojiGridView emojiGridView = longClickListener.adapter.emojiGridView;
        String[] fileName = emojiGridView.resourceEntities.get(0).getFileName().split("\\.");
        try {
            // Only names with exactly one dot are handled. For "12.png" the new name is
            // reduceNum("12") plus ".png". A name such as "a.b.png" takes the failure branch.
            if (fileName != null && fileName.length == 2) {
                String newName;
                newName = emojiGridView.reduceNum(fileName[0]) + ".";
                for (int i = 1; i < fileName.length; i++) {
                    newName = newName + fileName[i];
                }
                File imageFile = new File(resourceEntity.imagePath);
                imageFile.renameTo(new File(imageFile.getParent(), newName));
                file.delete();
                emojiGridView.initAutodynePager(packageType, rowNum, columnNum);
            } else {
                ToastUtils.showShort("置顶失败");
            }
        } catch (Exception e) {
            ToastUtils.showShort("置顶失败");
        }
        popupWindow.dismiss();
    }
}
