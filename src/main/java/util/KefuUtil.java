/*
 * Opens a customer-service chat. A user who is not logged in is sent to LoginActivity instead. A
 * logged-in user is signed into KFAPIs as nickName plus "_" plus userId, and the chat then starts
 * with the stored headImageUrl.
 */
package util;

import android.content.Context;

import com.appkefu.lib.interfaces.KFAPIs;
import com.hh.loseface.activity.LoginActivity;

public class KefuUtil {
    private static final String appid = "YOUR_KEFU_APP_ID";
    public static void starChatWithKeFu(Context context){
        if (!LoginManager.getinstance().hasLogin()) {
            ActivityNavigator.start(context, LoginActivity.class);
        }else{
            String userId = UserInfoUtil.getUserName() + "_" +UserInfoUtil.getUserId();
            KFAPIs.loginWithUserID(userId, context);
            KFAPIs.startChat(context, appid, "小秀秀", null, true, 5, "http://203.0.113.10:8091/diys/rs/otherImg/kf1.jpg", UserInfoUtil.getUserValue("headImageUrl"), false, false, null);
        }

    }
}
