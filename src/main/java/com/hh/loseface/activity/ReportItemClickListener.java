/*
 * Sends a report for the current product once a reason is picked in the report dialog.
 */
package com.hh.loseface.activity;

import com.hh.loseface.widget.ListDialog;

import app.net.ApiClient;

import java.util.List;

class ReportItemClickListener implements ListDialog.OnPopItemClickListener {
    
    ReportItemClickListener(final ProductMenuItemClickListener productActivity,final List list) {
        menuListener = productActivity;
        itemStr = list;
    }
    
    private final List itemStr;
    final ProductMenuItemClickListener menuListener;
    
    @Override
    public void onPopItemClick(int pos) {
        // pos indexes the reason list passed in by ProductMenuItemClickListener, and that string
        // is sent as the reason. The reply goes to the detail screen's handler, which closes the
        // screen on success.
        ApiClient.requestReportProduct(menuListener.productDetailActivity.handler,
                menuListener.productDetailActivity.productEntity.productId,
                itemStr.get(pos).toString());
    }

}
