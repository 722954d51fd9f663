/*
 * Delivers favorited bounty requests to a listener. The body is checked with
 * ApiClient.getDataSuccess, parsed as FavoriteBountyResponse, and its response field is passed to
 * onSuccess. Every other outcome, including a transport error, gives onFailure(null).
 */
package app.net;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.FavoriteBountyResponse;
import util.LogUtil;

/**
	 * 获取悬赏收藏
	 * 
	 */
	class GetFavoriteBountyCallback extends RequestCallback<String> {

		private final boolean showDialog;
		private final app.net.RequestCallback listener;

		GetFavoriteBountyCallback(boolean showDialog, app.net.RequestCallback listener) {
			this.showDialog = showDialog;
			this.listener = listener;
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			// The dialog is dismissed before logging and parsing, so it closes even if parsing
			// throws.
			if (showDialog) {
				ApiClient.dismissDialog();
			}
			LogUtil.i("获取收藏悬赏求p:" + responseInfo.result.toString());
			if(ApiClient.getDataSuccess(responseInfo.result)){
				FavoriteBountyResponse result = ApiClient.gson.fromJson(
						responseInfo.result, FavoriteBountyResponse.class);
				if(listener!=null){
					listener.onSuccess(result.response);
				}
			}else{
				if(listener!=null){
					listener.onFailure(null);
				}
			}	

		}

		@Override
		public void onFailure(HttpException error, String msg) {

			// Transport errors follow the same showDialog rule and reach a non-null listener as
			// onFailure(null).
			if (showDialog) {
				ApiClient.dismissDialog();
			}

			if(listener!=null){
				listener.onFailure(null);
			}
		}

	};
