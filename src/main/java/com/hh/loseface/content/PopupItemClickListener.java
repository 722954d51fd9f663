/*
 * Acts on the add tile's picker dialog. Item 0 calls PhotoUtils.takePhotoAndSave and keeps its
 * result on the grid view as takePhoto. Item 1 calls choosePhoto, casting the context to an
 * Activity. Other positions do nothing.
 */
package com.hh.loseface.content;

import android.app.Activity;

import util.PhotoUtils;
import com.hh.loseface.widget.ListDialog;

class PopupItemClickListener implements ListDialog.OnPopItemClickListener{
    final EmojiItemClickListener clickListener;
    private final int packageType;

    PopupItemClickListener(EmojiItemClickListener clickListener, int packageType) {
        this.clickListener = clickListener;
        this.packageType = packageType;
    }

    @Override
	public void onPopItemClick(int position) {
		switch (position) {
		case 0:
            // The flag passed to the capture is true only for package type 3.
            boolean canSmile = packageType == 3;
			clickListener.adapter.emojiGridView.takePhoto = PhotoUtils.takePhotoAndSave(clickListener.adapter.emojiGridView.mContext, 3,canSmile);
			break;
		case 1:
			PhotoUtils.choosePhoto((Activity) clickListener.adapter.emojiGridView.mContext, 1);
			break;
		}
	}
}
