/*
 * Routes ApiClient replies for ProductRequireActivity: content types fill its cache and grid, a
 * successful submission closes the screen, and failures only show a toast.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;
import entity.CategoryNode;
import util.ToastUtils;

import java.util.List;

/**
 * Content types of a category (1111) are cached by their parent id and shown; the drawing request
 * (1113) closes the screen once sent.
 */
class ProductRequireHandler extends Handler {
	final ProductRequireActivity activity;

	ProductRequireHandler(ProductRequireActivity activity) {
		this.activity = activity;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case HandlerCodes.HANDLER_PRODUCTTYPE_SUCCESS:
				List<CategoryNode> types = (List<CategoryNode>) msg.obj;
				// A null or empty list is neither cached nor shown, so the grid keeps what it
				// showed before, and the next pick of that category requests it again.
				if (types != null && types.size() > 0) {
					// The whole reply is filed under the first node's parentId, the key
					// ProductTypeClickListener looks up by the category id.
					activity.contentTypeMap.put(types.get(0).parentId, types);
					activity.showContentTypes(types);
				}
				break;
			case HandlerCodes.HANDLER_PRODUCTTYPE_FAIL:
				ToastUtils.showShortError("获取作品类型失败", msg);
				break;
			case HandlerCodes.HANDLER_SUBMITDRAW_SUCCESS:
				ToastUtils.showShort("需求已提交，画师会尽快联系您");
				activity.finish();
				break;
			case HandlerCodes.HANDLER_SUBMITDRAW_FAIL:
				ToastUtils.showShortError("提交失败", msg);
				break;
		}
	}
}
