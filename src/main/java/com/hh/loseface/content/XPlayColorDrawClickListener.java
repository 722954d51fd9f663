/*
 * Forwards a tap on one colored drawing thumbnail to XPlayView.colorDrawClick, together with the
 * product and the whole list entity captured when XPlayViewHandler built that thumbnail.
 */
package com.hh.loseface.content;

import android.view.View;

import entity.ProductDetail;
import entity.XShowListEntity;

class XPlayColorDrawClickListener implements View.OnClickListener {
    final XPlayViewHandler handler;
    /**
     * Fixed per thumbnail at construction, so each listener reports its own product.
     */
    private final ProductDetail productDetail;
    private final XShowListEntity xShowListEntity;

    XPlayColorDrawClickListener(XPlayViewHandler xPlayViewHandler, ProductDetail productDetail, XShowListEntity pagePackage) {
        this.handler = xPlayViewHandler;
        this.productDetail = productDetail;
        this.xShowListEntity = pagePackage;
    }

    public void onClick(View view) {
        this.handler.xPlayView.colorDrawClick(this.productDetail, this.xShowListEntity);
    }
}
