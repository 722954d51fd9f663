/*
 * Resolves the download address of one emoji package. The entity given at construction is kept
 * until the reply arrives. When ApiClient.getDataSuccess accepts the body, the entity's downUrl is
 * set from the parsed DownloadUrlResponse, and the same entity object is posted with the
 * package-URL success code.
 */
package app.net;

import android.os.Handler;

import com.lidroid.xutils.exception.HttpException;

import http.ResponseInfo;
import callback.RequestCallback;
import entity.EmojiPackageEntity;
import model.DownloadUrlResponse;
import util.MessageSender;

/**
 * 获取表情包 下载地址 回调方法
 *
 */
class PackageDownloadUrlCallback extends RequestCallback<String> {

    private final Handler handler;
    /**
     * This is the caller's entity, held by reference; onSuccess writes into it, so the change is
     * visible to the caller too.
     */
    private final EmojiPackageEntity packageEntity;

    PackageDownloadUrlCallback(final Handler handler,final EmojiPackageEntity entity) {
        this.handler = handler;
        this.packageEntity = entity;
    }

    /**
     * Empty: a transport error posts nothing, and downUrl keeps its earlier value.
     */
    @Override
    public void onFailure(HttpException error, String msg) {
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        boolean isSuccess = ApiClient.getDataSuccess(handler, responseInfo.result, HandlerCodes.HANDLER_PACKAGE_URL_FAIL);
        if (isSuccess) {
            DownloadUrlResponse data = ApiClient.gson.fromJson(responseInfo.result, DownloadUrlResponse.class);
            // Mutates the shared entity before sending it, so the handler receives the same
            // object, already carrying its URL.
            packageEntity.downUrl = data.response;
            MessageSender.sendMessage(handler, HandlerCodes.HANDLER_PACKAGE_URL_SUCCESS, packageEntity);
        }
    }
}
