/*
 * Handles the product detail action menu by item position. Item 0 opens a chat with the product's
 * author, 1 saves the image, 2 reports the product and 3 adds or removes it as a favourite. Items
 * 0, 2 and 3 run only after UserInfoUtil.checkAndLogin returns true.
 */
package com.hh.loseface.activity;

import com.hh.loseface.widget.ActionMenu;
import com.hh.loseface.widget.ListDialog;

import app.chat.ChatUtils;
import entity.UserAccountEntity;
import app.net.ApiClient;
import util.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

class ProductMenuItemClickListener implements ActionMenu.MenuItemClickListener {
    
    ProductMenuItemClickListener(ProductDetailActivity productActivity) {
        productDetailActivity = productActivity;
    }
    
    final ProductDetailActivity productDetailActivity;
    
    @Override
    public void onMenuItemClick(int id) {
        switch (id) {
            case 0:
                if (UserInfoUtil.checkAndLogin(productDetailActivity)) {
                    // The chat target is built from the author fields of the current
                    // productEntity. Only the id, avatar and nickname are filled in.
                    UserAccountEntity userEntity = new UserAccountEntity();
                    userEntity.userId = productDetailActivity.productEntity.userId;
                    userEntity.headImageUrl = productDetailActivity.productEntity.headImageUrl;
                    userEntity.nickName = productDetailActivity.productEntity.nickName;
                    ChatUtils.getinstance().sendMsgTo(productDetailActivity, userEntity);
                }
                break;
            
            case 1:
                // The image is looked up in the image loader's disk cache by the product URL. The
                // download request is sent only if that cached file exists, and
                // ProductDetailHandler copies the file when the reply arrives.
                productDetailActivity.sourceFile = productDetailActivity.imageLoader.getDiskCache().get(
                        productDetailActivity.productEntity.url);
                
                if (productDetailActivity.sourceFile.exists()) {
                    ApiClient.requestDownProduct(productDetailActivity.handler, productDetailActivity.productEntity.productId);
                }
                break;
            
            case 2:
                if (UserInfoUtil.checkAndLogin(productDetailActivity)) {
                    // The reason list is also passed to ReportItemClickListener. The tapped
                    // position indexes it there, and the chosen string is sent as the reason.
                    final List itemStr = new ArrayList();
                    itemStr.add("色情");
                    itemStr.add("广告");
                    itemStr.add("政治");
                    itemStr.add("抄袭");
                    itemStr.add("其他");
                    
                    ListDialog listPopDialog = ListDialog.show(productDetailActivity, itemStr, "举报");
                    listPopDialog.show();
                    listPopDialog.setonPopItemClickListener(new ReportItemClickListener(this,itemStr));
                }
                break;
            case 3:
                if (UserInfoUtil.checkAndLogin(productDetailActivity)) {
                    // isColection, which CollectCallback and CancelCollectCallback keep up to
                    // date, decides whether the tap removes the favourite or adds it.
                    if (productDetailActivity.isColection) {
                        productDetailActivity.cancelCollection();
                    }
                    else {
                        productDetailActivity.addCollection();
                    }
                }
                break;
                
                
        }
    }
    
}
