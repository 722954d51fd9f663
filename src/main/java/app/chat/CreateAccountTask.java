/*
 * Runnable that registers the chat account on the server with the given name and password. If
 * registration succeeds, it calls ChatUtils.login again for the same user id through the
 * LoginCallback that created it. A registration failure is only logged and nothing else follows.
 * LoginCallback.onError runs it on a new thread.
 */
package app.chat;

import android.content.Context;
import android.util.Log;

import com.easemob.chat.EMChatManager;
import com.easemob.exceptions.EaseMobException;

/*
    注册环信服务器
 */
class CreateAccountTask implements Runnable {
    /**
     * Only its chatUtils field is used here, to reach login.
     */
    final LoginCallback loginCallback;
    private final String currentUsername;
    private final String currentPassword;
    private final Context context;
    private final String userId;

     CreateAccountTask(LoginCallback loginCallback, String currentUsername, String currentPassword, Context context, String userId){
        this.loginCallback = loginCallback;
        this.currentUsername=currentUsername;
        this.currentPassword=currentPassword;
        this.context=context;
        this.userId=userId;
    }

    @Override
    public void run() {

        // login rebuilds the same name and password from userId, so the retry uses exactly the
        // credentials just registered.
        try {
            // 调用sdk注册方法
            EMChatManager.getInstance().createAccountOnServer(
                    currentUsername, currentPassword);
            // 注册成功后重新登录
            loginCallback.chatUtils.login(context, userId);
        } catch (final EaseMobException e) {
            Log.e("CreateAccountTask", "createAccountOnServer failed", e);
        }
    }
}
