/*
 * Handles taps in the dialog that offers three ways to add a PS image for the source picture
 * currently paged to in PsProductActivity: pick from the album, open ThemeChooseActivity or open
 * EditPhotoActivity. Before acting, each branch writes the PS image type plus the product id and
 * join id of psSrcList at currentSrcPage into the shared AppConfig.imageMsgEntity. After the
 * switch the dialog is dismissed, including for ids that no case matches.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.AppConfig;
import com.hh.loseface.widget.ChoosePsDialog;
import com.rongc.shzp.R;

import entity.TopicDetail;
import java.io.File;
import util.ActivityNavigator;
import util.AppConstants;
import util.PhotoUtils;

//添加PS点击事件
class PsChooseClickListener implements View.OnClickListener {
    /**
     * This dialog is closed at the end of every click.
     */
    private final ChoosePsDialog choosePsDialog;
    /**
     * The local image whose absolute path is handed to the theme and edit screens.
     */
    private final File psLocalFile;
    final PsProductActivity activity;

    PsChooseClickListener(PsProductActivity activity, File psLocalFile, ChoosePsDialog choosePsDialog) {
        this.activity = activity;
        this.psLocalFile = psLocalFile;
        this.choosePsDialog = choosePsDialog;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.album_ps_layout:
                AppConfig.imageMsgEntity.type = String.valueOf(AppConstants.ImageSource.psImage);
                // psSrcList entries are cast to TopicDetail, and currentSrcPage must be a valid
                // index into the list.
                AppConfig.imageMsgEntity.productId = String.valueOf(((TopicDetail) activity.psSrcList.get(activity.currentSrcPage)).productId);
                AppConfig.imageMsgEntity.joinId = ((TopicDetail) activity.psSrcList.get(activity.currentSrcPage)).id;
                // Marks the activity as having started a PS pick.
                activity.isPsChoosed = true;
                // Debounce: the album opens only when more than 3000 ms have passed since the last
                // tap. The else branch also moves mLastTime, so for taps at 10000, 12000 and 14000
                // ms only the first one opens the album.
                if (System.currentTimeMillis() - activity.mLastTime > 3000) {
                    activity.mLastTime = System.currentTimeMillis();
                    PhotoUtils.choosePhoto(activity, 1);
                } else {
                    activity.mLastTime = System.currentTimeMillis();
                }
                break;
            case R.id.theme_ps_layout:
                AppConfig.imageMsgEntity.type = String.valueOf(AppConstants.ImageSource.psImage);
                AppConfig.imageMsgEntity.productId = String.valueOf(((TopicDetail) activity.psSrcList.get(activity.currentSrcPage)).productId);
                AppConfig.imageMsgEntity.joinId = ((TopicDetail) activity.psSrcList.get(activity.currentSrcPage)).id;
                Intent tintent = new Intent(activity, ThemeChooseActivity.class);
                // The theme screen gets the path through a static field, not through the intent.
                ThemeChooseActivity.themePhotofile = psLocalFile.getAbsolutePath();
                ActivityNavigator.start(activity, tintent);
                break;
            case R.id.edit_ps_layout:
                AppConfig.imageMsgEntity.type = String.valueOf(AppConstants.ImageSource.psImage);
                AppConfig.imageMsgEntity.productId = String.valueOf(((TopicDetail) activity.psSrcList.get(activity.currentSrcPage)).productId);
                AppConfig.imageMsgEntity.joinId = ((TopicDetail) activity.psSrcList.get(activity.currentSrcPage)).id;
                Intent eintent = new Intent(activity, EditPhotoActivity.class);
                // The editor gets the path as the edit_prepare_path extra.
                eintent.putExtra("edit_prepare_path", psLocalFile.getAbsolutePath());
                ActivityNavigator.start(activity, eintent);
                break;
            default:
                break;
        }
        // Runs after the switch, so any click closes the dialog.
        choosePsDialog.dismiss();

    }
}
