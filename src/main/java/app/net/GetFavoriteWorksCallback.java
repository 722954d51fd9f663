/*
 * Loads favorited works for an app.net.RequestCallback listener. An accepted body is parsed as
 * ApiResponse and its response field passed to onSuccess. Rejected bodies and transport errors
 * both give onFailure(null), and showDialog controls whether ApiClient's dialog is dismissed.
 */
package app.net;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.ApiResponse;
import util.LogUtil;

 class GetFavoriteWorksCallback extends RequestCallback<String> {

		private final boolean showDialog;
		private final app.net.RequestCallback listener;

		GetFavoriteWorksCallback(boolean showDialog,
				app.net.RequestCallback listener) {
			this.showDialog = showDialog;
			this.listener = listener;
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			if (showDialog) {
				ApiClient.dismissDialog();
			}
			// The raw body is logged before the check, so rejected responses are logged too.
			LogUtil.i("获取收藏作品列表:" + responseInfo.result.toString());
			
			if(ApiClient.getDataSuccess(responseInfo.result)){
				ApiResponse result = ApiClient.gson.fromJson(
						responseInfo.result, ApiResponse.class);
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

			if (showDialog) {
				ApiClient.dismissDialog();
			}

			if(listener!=null){
				listener.onFailure(null);
			}
		}

	};
