/*
 * Serializable local login record: key, profile fields and client details, with type holding one
 * of the LoginType codes.
 */
package entity;

import java.io.Serializable;

/** 本地登录信息
 * @FileName: entity.LoginUser.java
 */
public class LoginUser implements Serializable {


    private static final long serialVersionUID = 1L;
    public String key;
    public String nickName; //"昵称"
    public String headImageUrl;//"头像"
    public String sex; //'性别(1,男；2，女)',
    public String type;
    public String clientId;
    public String osVersion;
    public String channel;

    // type 如下所示
    public interface LoginType {
        /**
         * Codes for type: -1 for logout, 0 for normal, and 1 to 3 for the three third-party
         * logins.
         */
        int logout = -1;
        int normal = 0;
        int qqLogin = 1;
        int wxLogin = 2;
        int xlwbLogin = 3;
    }
}
