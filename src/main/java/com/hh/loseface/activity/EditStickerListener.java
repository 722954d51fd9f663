/*
 * Listens to one sticker in the photo editor. The sticker given at construction is the one that
 * onDeleteClick removes from mTextViewList and preview_layout, while the other callbacks act on
 * the sticker passed to them.
 */
package com.hh.loseface.activity;

import com.hh.loseface.stickerView.StickerView;

class EditStickerListener implements StickerView.StickerViewListener {
    final EditPhotoActivity activity;
    private final StickerView stickerView;

    EditStickerListener(EditPhotoActivity activity, StickerView stickerView) {
        this.activity = activity;
        this.stickerView = stickerView;

    }

    @Override
    public void onDeleteClick() {
        activity.mTextViewList.remove(stickerView);
        activity.preview_layout.removeView(stickerView);
    }

    @Override
    public void onEdit(StickerView stickerView) {
        // Only one sticker is in edit state at a time, because the previous mCurrentView is
        // cleared before the new sticker takes its place.
        activity.showEditDialog = stickerView.getEditStatus();
        activity.mCurrentView.setInEdit(false);
        activity.mCurrentView = stickerView;
        activity.mCurrentView.setInEdit(true);
    }

    @Override
    public void onClick(StickerView stickerView) {
        // A click opens the edit dialog only if the sticker reported an edit status in onEdit; the
        // dialog is then loaded with that sticker and its text.
        if (activity.showEditDialog) {
            activity.dialog.getMatirxView(stickerView);
            activity.dialog.setEidtContent(stickerView.getStickerViewStr());
            activity.dialog.show();
            activity.dialog.setOnClickCallback(new DialogSureCallback(this));
        }
    }

    @Override
    public void onTop(StickerView stickerView) {
        // Moves the sticker to the end of mTextViewList, so that [a,b,c] with onTop(a) gives
        // [b,c,a]; a sticker that is already last stays where it is.
        int position = activity.mTextViewList.indexOf(stickerView);
        if (position == activity.mTextViewList.size() - 1) {
            return;
        }
        StickerView stickerTextView = activity.mTextViewList.remove(position);

        activity.mTextViewList.add(activity.mTextViewList.size(), stickerTextView);
    }
}
