/*
 * Keeps the logged-in user's profile in the preference file "USER_INFO_PREFS" through PrefsUtil.
 * parseUserInfo writes an account entity field by field, getUserInfo rebuilds one from the same
 * keys, and the smaller getters, setters and checks handle single keys. PrefsUtil.PREFERENCE_NAME
 * is a static shared with every other PrefsUtil user, so each method here assigns it right before
 * using PrefsUtil. The shortcut getters get that assignment by going through getUserValue. A
 * non-empty stored userId counts as logged in.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.event.EventPoster;
import entity.UserAccountEntity;

import com.hh.loseface.BaseApplication;

public class UserInfoUtil
{
    /**
     * Stores each field under a key named after the field, using putString for text and putInt for
     * sex, level and the counters. These key names must stay identical to the ones read by
     * getUserInfo and by getUserValue callers, such as headImageUrl in KefuUtil and tokenId in
     * getUserToken.
     */
    public static void parseUserInfo(UserAccountEntity userAccountEntity) {
        PrefsUtil.PREFERENCE_NAME = "USER_INFO_PREFS";
        PrefsUtil.putString(BaseApplication.getInstance().getApplicationContext(), "userId",
            userAccountEntity.userId);
        PrefsUtil.putString(BaseApplication.getInstance().getApplicationContext(), "nickName",
            userAccountEntity.nickName);
        PrefsUtil.putString(BaseApplication.getInstance().getApplicationContext(), "headImageUrl",
            userAccountEntity.headImageUrl);
        PrefsUtil.putString(BaseApplication.getInstance().getApplicationContext(), "mobile",
            userAccountEntity.mobile);
        PrefsUtil.putString(BaseApplication.getInstance().getApplicationContext(), "signature",
            userAccountEntity.signature);
        PrefsUtil.putInt(BaseApplication.getInstance().getApplicationContext(), "sex", userAccountEntity.sex);


        PrefsUtil.putString(BaseApplication.getInstance().getApplicationContext(), "birth",
            userAccountEntity.birth);


        PrefsUtil.putString(BaseApplication.getInstance().getApplicationContext(), "career",
            userAccountEntity.career);

        PrefsUtil.putString(BaseApplication.getInstance().getApplicationContext(), "tokenId",
            userAccountEntity.tokenId);

        PrefsUtil.putString(BaseApplication.getInstance().getApplicationContext(), "education",
            userAccountEntity.education);


        PrefsUtil.putString(BaseApplication.getInstance().getApplicationContext(), "attentionLabel",
            userAccountEntity.attentionLabel);


        PrefsUtil.putString(BaseApplication.getInstance().getApplicationContext(), "coverThumbnail",
            userAccountEntity.coverThumbnail);

        PrefsUtil.putString(BaseApplication.getInstance().getApplicationContext(), "city",
            userAccountEntity.city);
        PrefsUtil.putInt(BaseApplication.getInstance().getApplicationContext(), "level",
            userAccountEntity.level);

        PrefsUtil.putInt(BaseApplication.getInstance().getApplicationContext(), "fansCount",
            userAccountEntity.fansCount);

        PrefsUtil.putInt(BaseApplication.getInstance().getApplicationContext(), "praisesCount",
            userAccountEntity.praisesCount);
        PrefsUtil.putInt(BaseApplication.getInstance().getApplicationContext(), "productCount",
            userAccountEntity.productCount);
        PrefsUtil.putInt(BaseApplication.getInstance().getApplicationContext(), "discussCount",
            userAccountEntity.discussCount);
        PrefsUtil.putInt(BaseApplication.getInstance().getApplicationContext(), "attentionsCount", userAccountEntity.attentionsCount);

        PrefsUtil.putString(BaseApplication.getInstance().getApplicationContext(), "name",
            userAccountEntity.name);
        PrefsUtil.putString(BaseApplication.getInstance().getApplicationContext(), "reAddress",
            userAccountEntity.reAddress);
        PrefsUtil.putString(BaseApplication.getInstance().getApplicationContext(), "rePhone",
            userAccountEntity.rePhone);


        PrefsUtil.putString(BaseApplication.getInstance().getApplicationContext(), "rePostCode",
            userAccountEntity.rePostCode);

    }

    /**
     * Writes one string under key in the user file. Use the key names parseUserInfo uses so that
     * getUserInfo sees the change.
     */
    public static void saveStringUserInfo(String key, String value) {
        PrefsUtil.PREFERENCE_NAME = "USER_INFO_PREFS";
        PrefsUtil.putString(BaseApplication.getInstance().getApplicationContext(), key, value);
    }

    /**
     * Integer counterpart of saveStringUserInfo, for keys such as sex, level or the counters.
     */
    public static void saveIntUserInfo(String key, int value) {
        PrefsUtil.PREFERENCE_NAME = "USER_INFO_PREFS";
        PrefsUtil.putInt(BaseApplication.getInstance().getApplicationContext(), key, value);
    }

    /**
     * Returns a new entity filled from the stored keys. A key that was never written comes back as
     * whatever PrefsUtil's getString or getInt gives for a missing key, so a logged-out user still
     * gets a non-null entity.
     */
    public static UserAccountEntity getUserInfo() {
        UserAccountEntity userAccountEntity = new UserAccountEntity();
        PrefsUtil.PREFERENCE_NAME = "USER_INFO_PREFS";
        userAccountEntity.userId = PrefsUtil.getString(BaseApplication.getInstance().getApplicationContext(), "userId");
        userAccountEntity.nickName = PrefsUtil.getString(BaseApplication.getInstance().getApplicationContext(), "nickName");
        userAccountEntity.headImageUrl = PrefsUtil.getString(BaseApplication.getInstance().getApplicationContext(), "headImageUrl");
        userAccountEntity.mobile = PrefsUtil.getString(BaseApplication.getInstance().getApplicationContext(), "mobile");
        userAccountEntity.sex = PrefsUtil.getInt(BaseApplication.getInstance().getApplicationContext(), "sex");
        userAccountEntity.signature = PrefsUtil.getString(BaseApplication.getInstance().getApplicationContext(), "signature");
        userAccountEntity.career = PrefsUtil.getString(BaseApplication.getInstance().getApplicationContext(), "career");
        userAccountEntity.birth = PrefsUtil.getString(BaseApplication.getInstance().getApplicationContext(), "birth");
        userAccountEntity.tokenId = PrefsUtil.getString(BaseApplication.getInstance().getApplicationContext(), "tokenId");
        userAccountEntity.attentionLabel = PrefsUtil.getString(BaseApplication.getInstance().getApplicationContext(), "attentionLabel");
        userAccountEntity.city = PrefsUtil.getString(BaseApplication.getInstance().getApplicationContext(), "city");
        userAccountEntity.coverThumbnail = PrefsUtil.getString(BaseApplication.getInstance().getApplicationContext(), "coverThumbnail");
        userAccountEntity.level = PrefsUtil.getInt(BaseApplication.getInstance().getApplicationContext(), "level");
        userAccountEntity.fansCount = PrefsUtil.getInt(BaseApplication.getInstance().getApplicationContext(), "fansCount");
        userAccountEntity.praisesCount = PrefsUtil.getInt(BaseApplication.getInstance().getApplicationContext(), "praisesCount");
        userAccountEntity.productCount = PrefsUtil.getInt(BaseApplication.getInstance().getApplicationContext(), "productCount");
        userAccountEntity.discussCount = PrefsUtil.getInt(BaseApplication.getInstance().getApplicationContext(), "discussCount");
        userAccountEntity.attentionsCount = PrefsUtil.getInt(BaseApplication.getInstance().getApplicationContext(), "attentionsCount");
        userAccountEntity.education = PrefsUtil.getString(BaseApplication.getInstance().getApplicationContext(), "education");
        userAccountEntity.name = PrefsUtil.getString(BaseApplication.getInstance().getApplicationContext(), "name");
        userAccountEntity.reAddress = PrefsUtil.getString(BaseApplication.getInstance().getApplicationContext(), "reAddress");
        userAccountEntity.rePhone = PrefsUtil.getString(BaseApplication.getInstance().getApplicationContext(), "rePhone");
        userAccountEntity.rePostCode = PrefsUtil.getString(BaseApplication.getInstance().getApplicationContext(), "rePostCode");

        return userAccountEntity;
    }

    /**
     * Reads one string from the user file. getUserToken, getUserId and getUserName are shortcuts
     * for tokenId, userId and nickName.
     */
    public static String getUserValue(String key) {
        PrefsUtil.PREFERENCE_NAME = "USER_INFO_PREFS";
        return PrefsUtil.getString(BaseApplication.getInstance().
                getApplicationContext(), key);
    }

    /**
     * True when a non-empty userId is stored. It uses the caller's context, while the other
     * methods use the application context.
     */
    public static boolean checkNativeUserOnline(Context context) {
        PrefsUtil.PREFERENCE_NAME = "USER_INFO_PREFS";
        return !TextUtils.isEmpty(PrefsUtil.getString(context,
                "userId"));
    }

    public static String getUserToken() {
        return getUserValue("tokenId");
    }

    public static String getUserId() {
        return getUserValue( "userId");
    }

    public static String getUserName() {
        return getUserValue( "nickName");
    }

    /**
     * Reads userId once. When it is empty, the login screen is started for activity and false is
     * returned; otherwise it returns true and starts nothing.
     */
    public static boolean checkAndLogin(Activity activity) {
        PrefsUtil.PREFERENCE_NAME = "USER_INFO_PREFS";
        String userId = PrefsUtil.getString(BaseApplication.getInstance(), "userId");
        if (TextUtils.isEmpty(userId)) {
            ActivityNavigator.startLoginActivity(activity);
        }
        return !TextUtils.isEmpty(userId);
    }




    /**
     * Once PrefsUtil.clear empties the user file, the login checks here no longer find a userId.
     */
    public static void loginOut() {
        PrefsUtil.PREFERENCE_NAME = "USER_INFO_PREFS";
        PrefsUtil.clear(BaseApplication.getInstance().getApplicationContext());
        EventPoster.postRefreshUserInfo(false);

    }


    /**
     * Splits a comma-separated label string. Null gives null and "a,b" gives {"a","b"}. "a," gives
     * {"a"} because split drops trailing empty strings. A single non-blank label is returned
     * untrimmed in a one-element array, and blank text gives an empty array.
     */
    public static String[] getAttentionLabels(String attentionLabel) {
        String[] labels = null;
        if (attentionLabel != null) {
            if (attentionLabel.contains(",")) {
                labels = attentionLabel.split(",");
            }else if(!StringUtils.isEmpty(attentionLabel.trim())){
                labels = new String[1];
                labels[0] = attentionLabel;
            }else{
                labels = new String[0];
            }
        }
        return  labels;
    }
}
