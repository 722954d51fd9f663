/*
 * Handles the version-check reply: new version info goes to a VersionUpdateDialog, and among the
 * failure codes only 10002 shows a toast while the others stay silent.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;
import app.net.HandlerCodes;
import util.ToastUtils;
import entity.VersionInfo;
import com.hh.loseface.widget.VersionUpdateDialog;

class SettingHandler extends Handler {

    final SettingActivity activity;

    SettingHandler(SettingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case HandlerCodes.HANDLER_UPDATE_SUCCESS: // version info received
                VersionInfo versionInfo = (VersionInfo) msg.obj;
                // The dialog is built from the received VersionInfo, and this handler keeps no
                // reference to it.
                new VersionUpdateDialog(activity, versionInfo);
                break;
            case HandlerCodes.HANDLER_UPDATE_FAIL: // version check failed
                int code = msg.arg1;
                // 10002: the installed version is already the latest
                if (10002 == code)
                    ToastUtils.showShort("当前为最新版本，无需更新");
                break;
        }
    }
}
