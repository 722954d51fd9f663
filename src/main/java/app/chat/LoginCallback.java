/*
 * Receives the outcome of the SDK login started in ChatUtils.login. On success, and only when
 * ChatUtils.progressShow is set, it saves the credentials and loads local groups and
 * conversations. It then runs processContactsAndGroups and finally updates the current user's
 * nickname. Any exception during loading logs out of the SDK instead. On error it starts a
 * CreateAccountTask thread that registers the account and then logs in again.
 */
package app.chat;

import android.content.Context;

import app.AppContextHolder;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;

class LoginCallback implements EMCallBack {


    /**
     * Package-visible so CreateAccountTask can call login through it; progressShow is also read
     * through it.
     */
    final ChatUtils chatUtils;
    private final String currentUsername;
    private final String currentPassword;
    private final Context context;
    private final String userId;

    LoginCallback(ChatUtils chatUtils,final String currentUsername,final String currentPassword, Context context, String userId) {
        this.chatUtils = chatUtils;
        this.currentUsername=currentUsername;
        this.currentPassword=currentPassword;
        this.context=context;
        this.userId=userId;
    }
    @Override
    public void onSuccess() {
        if (chatUtils.progressShow ) {
            // 登陆成功，保存用户名密码
            AppContextHolder.getInstance().setUserName(currentUsername);
            AppContextHolder.getInstance().setPassword(currentPassword);

            // Local groups and conversations are loaded before contacts are fetched from the
            // server.
            try {
                // 加载所有本地群和会话
                EMChatManager.getInstance().loadAllLocalGroups();
                EMChatManager.getInstance().loadAllConversations();
                // 每次登陆都去获取好友username
                chatUtils.processContactsAndGroups(context);
            } catch (Exception e) {
                // Returning after logout skips the nickname update below.
                e.printStackTrace();
                // 取好友或者群聊失败，不让进入主页面
                EMChatManager.getInstance().logout();
               return ;
            }

            // 更新当前用户的nickname
            EMChatManager.getInstance().updateCurrentUserNick(
                    AppContextHolder.currentUserNick
                            .trim());
         }
    }

    @Override
    public void onProgress(int i, String s) {

    }

    /**
     * Every error code starts registration, and the new thread retries login once the account is
     * created.
     */
    @Override
    public void onError(int i, String s) {
        // 注册
        new Thread(new CreateAccountTask(this,currentUsername, currentPassword, context, userId)).start();

        if (!chatUtils.progressShow) {
            return;
        }
    }
}
