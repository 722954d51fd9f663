/*
 * Relays the outcome of an add-to-favorites request to an app.net.RequestCallback listener,
 * dismissing ApiClient's dialog first on both paths. A body accepted by ApiClient.getDataSuccess
 * gives onSuccess(""), while a rejected body or a transport error both give onFailure(null).
 */
package app.net;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import util.LogUtil;

class AddFavoriteCallback extends RequestCallback<String> {

		private final app.net.RequestCallback listener;

		AddFavoriteCallback(app.net.RequestCallback listener) {
			this.listener = listener;
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			LogUtil.i("收藏  error:"+msg);
			ApiClient.dismissDialog();
			// A null listener is allowed; the dialog is still dismissed before this check.
			if(listener!=null){
				listener.onFailure(null);
			}
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			ApiClient.dismissDialog();
			LogUtil.i(" 添加收藏 success :" + responseInfo.result.toString());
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
