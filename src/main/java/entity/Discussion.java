/*
 * Serializable comment record pairing the commenting user's id and nickname with the receiving
 * user's, plus content and creation time.
 */
package entity;

import java.io.Serializable;

/** 作品评论
 * @FileName: entity.Discussion.java
 */
public class Discussion implements Serializable {

    private static final long serialVersionUID = 1L;

    public String createdWhen;
    public String receiveUserId;
    public String discussNickName;
    public String discussUserId;
    public String receiveNickName;
    public String content;

}
