/*
 * Routes a click on a product thumbnail. A product with a joinId opens PsProductActivity with that
 * id. Otherwise jumpType picks the target: 0 opens the product detail screen, 1 and 2 open
 * WebViewActivity with jumpText as the URL, and 3 downloads an APK from jumpText.
 */
package com.hh.loseface.adapter;

import android.content.Intent;
import android.view.View;

import com.hh.loseface.activity.ProductDetailActivity;
import com.hh.loseface.activity.PsProductActivity;
import com.hh.loseface.activity.WebViewActivity;

import entity.ProductDetail;
import util.ActivityNavigator;
import util.ApkDownloader;
import util.StringUtils;
import util.ToastUtils;

import java.io.IOException;
import java.io.Serializable;

class XShowProductClickListener implements View.OnClickListener {
    final XShowAdapter adapter;
    private final ProductDetail productEntity;

    XShowProductClickListener(XShowAdapter xShowAdapter, ProductDetail productDetail) {
        adapter = xShowAdapter;
        productEntity = productDetail;
    }

    public void onClick(View v) {
        // An empty joinId marks a plain product; the joinId case is handled after this block.
        if (StringUtils.isEmpty(productEntity.joinId)) {
            Intent detailIntent;
            if (productEntity.jumpType == 0) {
                detailIntent = new Intent(adapter.mContext, ProductDetailActivity.class);
                detailIntent.putExtra("xShowType", adapter.xShowType);
                // The clicked product is added only for a non-empty xShowType. The whole flattened
                // list is always sent, and the Serializable cast holds because getProductList
                // returns an ArrayList.
                if (!StringUtils.isEmpty(adapter.xShowType)) {
                    detailIntent.putExtra("productEntity", productEntity);
                }
                detailIntent.putExtra("productList", (Serializable) adapter.getProductList());
                ActivityNavigator.start(adapter.mContext, detailIntent);
            } else if (productEntity.jumpType == 1) {
                Intent intent = new Intent(adapter.mContext, WebViewActivity.class);
                intent.putExtra("urlData", productEntity.jumpText);
                // Types 1 and 2 differ only in the jumpType extra that WebViewActivity receives.
                intent.putExtra("jumpType", 1);
                ActivityNavigator.start(adapter.mContext, intent);
            } else if (productEntity.jumpType == 2) {
                detailIntent = new Intent(adapter.mContext, WebViewActivity.class);
                detailIntent.putExtra("urlData", productEntity.jumpText);
                detailIntent.putExtra("jumpType", 2);
                ActivityNavigator.start(adapter.mContext, detailIntent);
            } else if (productEntity.jumpType == 3) {
                // The start toast shows first. An IOException from starting the download then
                // replaces it with a failure toast.
                try {
                    ToastUtils.showShort("开始下载");
                    ApkDownloader.getInstance().downApk(productEntity.jumpText, adapter.mContext);
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("下载失败");
                    return;
                }
            } else {
                // Unknown jump types open nothing.
                return;
            }
            return;
        }
        // Reached only for a non-empty joinId, whatever its jumpType.
        Intent intent = new Intent(adapter.mContext, PsProductActivity.class);
        intent.putExtra("joinId", productEntity.joinId);
        ActivityNavigator.start(adapter.mContext, intent);
    }
}
