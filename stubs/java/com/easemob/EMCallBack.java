// Stand-in for the chat SDK's operation callback (login, sending); it is called on a worker thread, as the SDK does.
package com.easemob;

public interface EMCallBack {
	void onSuccess();

	void onError(int code, String message);

	void onProgress(int progress, String status);
}
