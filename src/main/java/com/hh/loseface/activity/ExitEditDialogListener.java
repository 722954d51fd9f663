/*
 * Handles the buttons of the exit-editing warning dialog. The first button only dismisses the
 * dialog, and the second dismisses it and finishes EditPhotoActivity.
 */
package com.hh.loseface.activity;

import com.hh.loseface.widget.EditImageWarnDialog;

class ExitEditDialogListener implements listener.DialogButtonListener {
    final EditPhotoActivity activity;
    private final EditImageWarnDialog exitEditDialog;

    ExitEditDialogListener(EditPhotoActivity activity, EditImageWarnDialog exitEditDialog) {
        this.activity = activity;
        this.exitEditDialog = exitEditDialog;
    }

    @Override
    public void firstBtnClicked() {
        exitEditDialog.dismiss();
    }

    @Override
    public void secondBtnClicked() {
        exitEditDialog.dismiss();
        activity.finish();
    }
}
