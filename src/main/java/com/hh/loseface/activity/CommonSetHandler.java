/*
 * Handler tied to the common settings screen that holds the activity but acts on no message code,
 * since its switch is empty.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

class CommonSetHandler extends Handler{
    private final CommonSetActivity commonSetActivity;

    CommonSetHandler(CommonSetActivity commonSetActivity) {
        this.commonSetActivity = commonSetActivity;
    }
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        }
    }
}
