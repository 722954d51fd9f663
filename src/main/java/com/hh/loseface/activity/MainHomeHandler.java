/*
 * Reacts to network results on the main home screen. A start response saves the client id. An
 * update check first deletes leftover .apk files and, if an update is available, opens the version
 * dialog. User info switches every red-dot badge on or off depending on whether there are new
 * messages, and a red-packet or sign-in result opens the matching dialog.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.net.HandlerCodes;
import com.rongc.shzp.R;
import com.hh.loseface.widget.RedPacketDialog;
import com.hh.loseface.widget.SignDialog;
import com.hh.loseface.widget.VersionUpdateDialog;
import entity.SignInfo;
import entity.StartEntity;
import entity.UserAllInfoEntity;
import entity.VersionInfo;
import util.AppSettings;
import util.Constants;
import util.StringUtils;

import java.io.File;

class MainHomeHandler extends Handler {
    final MainHomeActivity owner;

    MainHomeHandler(MainHomeActivity activity) {
        owner = activity;
    }

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case HandlerCodes.HANDLER_START_SUCCESS:
			owner.startEntity = (StartEntity) msg.obj;
			AppSettings
					.setClientId(owner.startEntity.clientId);
			break;
		case HandlerCodes.HANDLER_UPDATE_SUCCESS:
			// Leftover .apk files in the download directory are deleted whether or not an update
			// is available.
			Constants.deleteDownLoadApk(new File(Constants.DIR_DOWNLOAD),
					".apk");
			VersionInfo info = (VersionInfo) msg.obj;
			new VersionUpdateDialog(owner, info);
			break;
		case HandlerCodes.HANDLER_UPDATE_FAIL:
			Constants.deleteDownLoadApk(new File(Constants.DIR_DOWNLOAD),
					".apk");
			break;
		case HandlerCodes.HANDLER_USER_OTHERINFO_SUCCESS:
			UserAllInfoEntity userAllInfoEntity = (UserAllInfoEntity) msg.obj;
			if (userAllInfoEntity.userDetail.hasNewMsg()) {
				owner.iv_red_point.setVisibility(View.VISIBLE);
				// Each page view may not exist yet, so it is null-checked before its tv_red_point
				// badge is looked up; iv_red_point is used without a check.
				if (owner.xShowListViewPager != null) {
					((View) owner.xShowListViewPager
							.findViewById(R.id.tv_red_point))
							.setVisibility(View.VISIBLE);
				}
				if (owner.xPlayView != null) {
					((View) owner.xPlayView
							.findViewById(R.id.tv_red_point))
							.setVisibility(View.VISIBLE);
				}
                if (owner.userhomeViewNew != null) {
                    ((View) owner.userhomeViewNew
                            .findViewById(R.id.tv_red_point))
                            .setVisibility(View.VISIBLE);
                }
			} else {
				// This branch mirrors the one above with INVISIBLE, which keeps the layout space,
				// so the badges follow the latest response in both directions.
				owner.iv_red_point.setVisibility(View.INVISIBLE);
				if (owner.xShowListViewPager != null) {
					((View) owner.xShowListViewPager
							.findViewById(R.id.tv_red_point))
							.setVisibility(View.INVISIBLE);
				}
				if (owner.xPlayView != null) {
					((View) owner.xPlayView
							.findViewById(R.id.tv_red_point))
							.setVisibility(View.INVISIBLE);
				}
                if (owner.userhomeViewNew != null) {
                    ((View) owner.userhomeViewNew
                            .findViewById(R.id.tv_red_point))
                            .setVisibility(View.INVISIBLE);
                }
			}
			break;
		case HandlerCodes.HANDLER_REDORSIGN_SUCCESS:
			SignInfo signInfo = (SignInfo) msg.obj;
			// A non-empty red packet takes precedence. The sign dialog shows only when there is no
			// red packet and a sign record exists, and with neither nothing is shown.
			if (!StringUtils.isEmpty(signInfo.getRedpacket())) {
				RedPacketDialog openRedPacketDialog = new RedPacketDialog(owner,signInfo);
				openRedPacketDialog.show();
			} else if (signInfo.getCmUserSign() != null) {
				SignDialog popSignDialog = new SignDialog(
						owner, signInfo.getCmUserSign());
				popSignDialog.show();
			}
			break;
		}
	}
}
