/*
 * Back button on the upload screen. Because it extends SafeClickListener, its action is in
 * singleClick, which finishes the activity through ActivityNavigator.
 */
package com.hh.loseface.activity;

import android.view.View;

import app.event.SafeClickListener;
import util.ActivityNavigator;

class UploadImageBackClickListener
  extends SafeClickListener
{
  UploadImageBackClickListener(UploadImageActivity activity) {
    this.activity = activity;
  }
  
  public void singleClick(View v) {
    ActivityNavigator.finish(this.activity);
  }
  
  final UploadImageActivity activity;
}
