/*
 * Handles a remove-from-favorites response: ApiClient's dialog is dismissed and the raw body
 * logged. The listener then gets onSuccess("") when ApiClient.getDataSuccess accepts the body, and
 * onFailure(null) otherwise.
 */
package app.net;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import util.LogUtil;

class CancelFavoriteCallback extends RequestCallback<String> {

		private final app.net.RequestCallback listener;

		CancelFavoriteCallback(app.net.RequestCallback listener) {
			this.listener = listener;
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			LogUtil.i("取消收藏  error:"+msg);
			ApiClient.dismissDialog();
			// Transport errors reach the listener exactly as rejected bodies do, so it cannot tell
			// the two apart.
			if(listener!=null){
				listener.onFailure(null);
			}
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			ApiClient.dismissDialog();
			LogUtil.i(" 取消收藏 success :" + responseInfo.result.toString());
			if(ApiClient.getDataSuccess(responseInfo.result)){
				if(listener!=null){
					listener.onSuccess("");
				}
			}else{
				if(listener!=null){
					listener.onFailure(null);
				}
			}		
		}
	};
