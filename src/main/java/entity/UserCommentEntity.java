/*
 * Plain holder of one review: author name, avatar, text and creation time, all as text.
 */
package entity;

import java.io.Serializable;

/**
 * 对画家的评价
 */
public class UserCommentEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	public String nickName;
	public String headImageUrl;
	public String content;
	public String createdWhen;
}
