/*
 * Loads the favorite-authors list and hands FavoriteAuthorsResponse.response to an
 * app.net.RequestCallback listener. When showDialog is true, ApiClient's dialog is dismissed first
 * in both outcomes. A rejected body and a transport error both end in onFailure(null).
 */
package app.net;

import com.lidroid.xutils.exception.HttpException;

import callback.RequestCallback;
import http.ResponseInfo;
import model.FavoriteAuthorsResponse;
import util.LogUtil;

class GetFavoriteAuthorsCallback extends
			RequestCallback<String> {

		private final boolean showDialog;
		private final app.net.RequestCallback listener;

		GetFavoriteAuthorsCallback(boolean showDialog,
				app.net.RequestCallback listener) {
			this.showDialog = showDialog;
			this.listener = listener;
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			if (showDialog) {
				ApiClient.dismissDialog();
			}
			LogUtil.i("获取收藏作者列表:" + responseInfo.result.toString());
			// The body is parsed only after ApiClient.getDataSuccess accepts it. A null listener
			// skips delivery but not parsing.
			if(ApiClient.getDataSuccess(responseInfo.result)){
				FavoriteAuthorsResponse result = ApiClient.gson.fromJson(
						responseInfo.result, FavoriteAuthorsResponse.class);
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
