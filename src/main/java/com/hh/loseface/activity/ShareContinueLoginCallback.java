/*
 * Called after a login started from the share screen. A successful login shows the publishing
 * state and starts the image upload with the resource id, label, description and photo file; a
 * failed login does nothing here.
 */
package com.hh.loseface.activity;

import app.net.ApiClient;
import util.LoginManager;
import java.io.File;

class ShareContinueLoginCallback implements LoginManager.LoginCallback {
    
    final ShareContinueLoginListener listener;
    
    ShareContinueLoginCallback(ShareContinueLoginListener listener) {
        super();
        this.listener = listener;
    }
    
    @Override
    public void onLogin(boolean success) {
        if (success) {
            listener.activity.showPublicState(false, true, "发布中", 0);
            ApiClient.uploadImage(listener.activity.handler, listener.activity.imageMsgEntity.resourceId, listener.activity.imageMsgEntity.label, listener.activity.imageMsgEntity.description, new File(listener.activity.photofile));
        }
    }
}
