/*
 * Serializable basic user profile with only string fields, including QQ, birth, introduction and
 * education.
 */
package entity;

import java.io.Serializable;

/**
 * 用户基本信息
 */
public class UserProfile implements Serializable {

	private static final long serialVersionUID = 1L;

	public String nickName;
	/**
	 * 头像
	 */
	public String headImage;
	/**
	 * 性别 1 男； 2 女
	 */
	public String sex;

	public String qq;

	public String birth;

	public String introduce;

	public String userId;

	public String education;
}
