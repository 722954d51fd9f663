/*
 * Central reply handler of the product detail screen. Each ApiClient request started with the
 * activity's handler comes back here, keyed by msg.what, and the matching case updates the
 * activity's shared fields and views. Product detail replies replace productEntity and may rebuild
 * the image pager. Like replies update the counts on screen and then fetch the data again. Comment
 * list replies fill discussList and report completion through completeHandler, which
 * CommentListHandler turns into refresh and load-more state. Upload, download, report and
 * visibility replies finish those flows, and some of them close the screen.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.hh.loseface.adapter.ImagePagerAdapter;

import entity.DiscussEntity;
import entity.DiscussListResponse;
import entity.DiscussSubmitEntity;
import entity.ProductUserInfo;
import entity.UploadProductEntity;
import entity.UserAccountEntity;
import app.event.EventPoster;
import app.net.ApiClient;
import app.net.HandlerCodes;
import util.AvatarLoader;
import util.Constants;
import util.FileNameUtil;
import util.FileUtils;
import util.StringUtils;
import util.ToastUtils;
import util.UserInfoUtil;

import java.io.File;
import java.util.List;

class ProductDetailHandler extends Handler
{
    ProductDetailHandler(ProductDetailActivity productActivity){
        productDetailActivity = productActivity;
    }
    
    final ProductDetailActivity productDetailActivity;
    
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            
            //作品详情
            case HandlerCodes.HANDLER_IMAGEDETAIL_SUCCESS:
            {
                ProductUserInfo productUserInfo = (ProductUserInfo) msg.obj;
                
                // needInit is computed before productEntity is replaced. The pager is therefore
                // built only when the screen started without a product or without its image URL,
                // so a later refetch, such as the one after a like, does not rebuild the pager or
                // move the user off their page.
                boolean needInit = productDetailActivity.productEntity == null
                        || StringUtils.isEmpty(productDetailActivity.productEntity.url);
                
                // A reply without pmProductInfoDto keeps the current entity.
                if (productUserInfo.pmProductInfoDto != null) {
                    productDetailActivity.productEntity = productUserInfo.pmProductInfoDto;
                }
                
                if (needInit) {
                    // Slot 0 holds the fetched product. An empty list gets it added, otherwise the
                    // first entry is replaced. The pager then jumps to currentProductIndex.
                    if (productDetailActivity.productList.size() == 0) {
                        productDetailActivity.productList.add(productDetailActivity.productEntity);
                    }
                    else {
                        productDetailActivity.productList.set(0, productDetailActivity.productEntity);
                    }
                    productDetailActivity.preview_image_pager.setAdapter(new ImagePagerAdapter(productDetailActivity,
                            productDetailActivity.productList));
                    productDetailActivity.preview_image_pager.setCurrentItem(productDetailActivity.currentProductIndex);
                }
                
                // The avatar loads once per product. ProductPageChangeListener clears imagehasLoad
                // on each page change so the next product loads its own avatar.
                if (!productDetailActivity.imagehasLoad) {
                    AvatarLoader.loadAvatar(productDetailActivity.productEntity.headImageUrl, productDetailActivity.iv_user);
                    productDetailActivity.imagehasLoad = true;
                }
                
                productDetailActivity.isLoad = true;
                productDetailActivity.initProductDetail(productDetailActivity.productEntity);
                productDetailActivity.initPraiseUserList(productUserInfo.userList);
            }
                break;

            //被点赞
            case HandlerCodes.HANDLER_PRAISE_PRODUCT_SUCCESS:
                // arg1 picks the action: 0 is a like and 1 toggles the count shown in tv_unpraise.
                // Counts are computed from the cached entity before the refetch below replaces it.
                // For example, praiseCount "5" shows 6. stampCount "3" shows 2 when hasC() was
                // already true, and 4 otherwise.
                int type = msg.arg1;
                
                if (type == 0) {
                    // Integer.parseInt throws NumberFormatException if the cached count is not a
                    // plain integer.
                    int praiseCount = Integer.parseInt(productDetailActivity.productEntity.praiseCount) + 1;
                    productDetailActivity.tv_praise.setText(StringUtils.getNum(String.valueOf(praiseCount)));
                    productDetailActivity.setPraiseState(true, productDetailActivity.productEntity.hasC());
                }
                else if (type == 1) {
                    int stampCount = Integer.parseInt(productDetailActivity.productEntity.stampCount);
                    
                    if (productDetailActivity.productEntity.hasC()) {
                        stampCount--;
                        productDetailActivity.setPraiseState(productDetailActivity.productEntity.hasZ(), false);
                    }
                    else {
                        stampCount++;
                        productDetailActivity.setPraiseState(productDetailActivity.productEntity.hasZ(), true);
                    }
                    productDetailActivity.tv_unpraise.setText(StringUtils.getNum(String.valueOf(stampCount)));
                }

                //重新拉取更新数据
                ApiClient.requestImageDetail(productDetailActivity.handler, productDetailActivity.productEntity.productId);
                break;

            case HandlerCodes.HANDLER_PRAISE_PRODUCT_FAIL:
                ToastUtils.showShortError("操作失败", msg);
                break;

            //评论列表
            case HandlerCodes.HANDLER_DISCUSS_LIST_SUCCESS:
                DiscussListResponse discussListResponse = (DiscussListResponse) msg.obj;
                List<DiscussEntity> hotDiscussList = discussListResponse.hotList;
                // Hot comments are rebuilt as views inside hot_discuss_layout, which is emptied
                // first. The heading is hidden only when the list is present and empty.
                productDetailActivity.hot_discuss_layout.removeAllViews();
                if (hotDiscussList != null && hotDiscussList.size() <= 0) {
                    productDetailActivity.tv_hotdiscuss.setVisibility(View.GONE);
                }
                else {
                    productDetailActivity.tv_hotdiscuss.setVisibility(View.VISIBLE);
                    productDetailActivity.initHotDiscuss(productDetailActivity.hot_discuss_layout, hotDiscussList);
                }
                List<DiscussEntity> newDiscussList = discussListResponse.newList;
                // The newest comments replace discussList entirely. completeHandler then gets 0,
                // so the list keeps offering more.
                productDetailActivity.discussList.clear();
                productDetailActivity.discussList.addAll(newDiscussList);
                productDetailActivity.adapter.notifyDataSetChanged();

                productDetailActivity.completeHandler.sendEmptyMessage(0);
                break;

            //评论列表
            case HandlerCodes.HANDLER_DISCUSS_MORELIST_SUCCESS:
                List<DiscussEntity> moreDiscussList = (List<DiscussEntity>) msg.obj;
                // Paged reply: a refresh clears the list first, and a load-more adds to it. An
                // empty or null page sends 1 (no more pages) while loading more. On a refresh it
                // shows a toast and sends 0 instead.
                if (productDetailActivity.isRefresh) {
                    productDetailActivity.discussList.clear();
                }
                if (moreDiscussList != null && moreDiscussList.size() > 0) {
                    productDetailActivity.completeHandler.sendEmptyMessage(0);
                }
                else {
                    if (productDetailActivity.isLoadMore) {
                        productDetailActivity.completeHandler.sendEmptyMessage(1);
                    }
                    else {
                        ToastUtils.showShort("您还没有发表任何评论");
                        productDetailActivity.completeHandler.sendEmptyMessage(0);
                    }
                }
                // A null page adds nothing, but the adapter still redraws, so a refresh that gets
                // a null page leaves the list empty.
                if (moreDiscussList != null) {
                    productDetailActivity.discussList.addAll(moreDiscussList);
                }
                productDetailActivity.adapter.notifyDataSetChanged();
                break;
                
            case HandlerCodes.HANDLER_DISCUSS_MORELIST_FAIL:
                // A failed page stops the spinner. During load-more, the page number that
                // DiscussLoadMoreListener advanced is stepped back, so the same page is requested
                // next time.
                productDetailActivity.completeHandler.sendEmptyMessage(0);
                if (productDetailActivity.isLoadMore) {
                    productDetailActivity.currentPage--;
                }
                break;

            //回复
            case HandlerCodes.HANDLER_DISCUSS_REPLY_SUCCESS:
                // After a reply, the comment list is loaded again rather than the new comment
                // being added locally.
                ToastUtils.showShort("回复成功");
                ApiClient.requestDiscussList(productDetailActivity.handler, productDetailActivity.productEntity.productId);
                break;
            case HandlerCodes.HANDLER_DISCUSS_REPLY_FAIL:
                ToastUtils.showShortError("回复失败", msg);
                break;

            //评论作品
            case HandlerCodes.HANDLER_DISCUSS_PRODUCT_SUCCESS:
                ToastUtils.showShort("作品评论成功");
                ApiClient.requestDiscussList(productDetailActivity.handler, productDetailActivity.productEntity.productId);
                // The edit bar closes whether a product comment succeeds or fails.
                productDetailActivity.showEditLayout(false, false);
                break;

            case HandlerCodes.HANDLER_DISCUSS_PRODUCT_FAIL:
                ToastUtils.showShortError("作品评论失败", msg);
                productDetailActivity.showEditLayout(false, false);
                break;

            //评论点赞
            case HandlerCodes.HANDLER_DISCUSSZ_SUCCESS:
                ApiClient.requestDiscussList(productDetailActivity.handler, productDetailActivity.productEntity.productId);
                break;

            case HandlerCodes.HANDLER_DISCUSSZ_FAIL:
                ToastUtils.showShortError("评论点赞失败", msg);
                break;

            //上传图片
            case HandlerCodes.HANDLER_UPLOADIMAGE_SUCCESS:
                // progressDialog may be null. It is dismissed after both upload outcomes.
                if (productDetailActivity.progressDialog != null) {
                    productDetailActivity.progressDialog.dismiss();
                }
                UploadProductEntity uploadEntity = (UploadProductEntity) msg.obj;

                // The uploaded image becomes a type 2 product comment only when discussProduct is
                // true. Otherwise this case does nothing with the URL.
                if (productDetailActivity.discussProduct) {
                    productDetailActivity.discussSubmitEntity = new DiscussSubmitEntity();
                    productDetailActivity.discussSubmitEntity.type = 2;
                    productDetailActivity.discussSubmitEntity.imageUrl = uploadEntity.url;
                    ApiClient.requestDiscussProduct(productDetailActivity.handler, productDetailActivity.productEntity.productId,
                            productDetailActivity.discussSubmitEntity);
                }
                break;

            case HandlerCodes.HANDLER_UPLOADIMAGE_FAIL:    //上传失败
                if (productDetailActivity.progressDialog != null) {
                    productDetailActivity.progressDialog.dismiss();
                }
                break;

            //下载
            case HandlerCodes.HANDLER_DOWNIMAGE_SUCCESS:
                // Saving copies the file in sourceFile, which ProductMenuItemClickListener took
                // from the image loader's disk cache, into SAVE_DIR under a generated name. It
                // then broadcasts a media-scanner request so the system indexes the new file.
                String saveName = FileNameUtil.getFileName();
                String savePath = Constants.SAVE_DIR;
                File dstFile = new File(savePath, saveName);

                FileUtils.copyFile(productDetailActivity.sourceFile.getAbsolutePath(), dstFile.getAbsolutePath());

                // notify system to scan
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + dstFile));
                productDetailActivity.sendBroadcast(intent);
                ToastUtils.showShort("已经成功保存在/X秀/" + saveName);
                break;

            case HandlerCodes.HANDLER_DOWNIMAGE_FAIL:  //下载失败
                ToastUtils.showShortError("下载失败", msg);
                break;

            case HandlerCodes.HANDLER_REPORTIMAGE_SUCCESS:  //举报
                ToastUtils.showShort("举报图片成功");
                // A reported product is left by closing the screen.
                productDetailActivity.finish();
                break;

            case HandlerCodes.HANDLER_REPORTIMAGE_FAIL:  //举报失败
                ToastUtils.showShortError("举报图片失败", msg);
                break;

            case HandlerCodes.HANDLER_UPDATESTATUS_SUCCESS:
                // The status reply also writes the new entity into productList at
                // currentProductIndex, keeping the pager data in step. currentStatus, set by
                // PublicStatusMenuListener before the request, chooses the toast: "1" means only
                // the owner can see it, "2" means everyone can, and "3" means deleted, which also
                // closes the screen.
                ProductUserInfo productUserInfo = (ProductUserInfo) msg.obj;
                if (productUserInfo.pmProductInfoDto != null) {
                    productDetailActivity.productEntity = productUserInfo.pmProductInfoDto;
                    productDetailActivity.productList.set(productDetailActivity.currentProductIndex,
                            productDetailActivity.productEntity);
                }
                
                productDetailActivity.switchPublicState();

                if (productDetailActivity.currentStatus.equals("1")) {
                    ToastUtils.showShort("作品仅自己可见");
                }
                else if (productDetailActivity.currentStatus.equals("2")) {
                    ToastUtils.showShort("作品所有人可见");
                }
                else if (productDetailActivity.currentStatus.equals("3")) {
                    ToastUtils.showShort("删除作品成功");
                    productDetailActivity.finish();
                    // The cached product count drops by one on a delete reply, never below zero: 3
                    // becomes 2, 0 stays 0. Home is then told to refresh.
                    UserAccountEntity entity = UserInfoUtil.getUserInfo();
                    int count = entity.productCount - 1;
                    entity.productCount = count >= 0 ? count : 0;
                    UserInfoUtil.parseUserInfo(entity);
                }
                // Home is asked to refresh after every status change, not only after deletes.
                EventPoster.postRefreshHome(true, true);
                break;
        }
    }
}
