/*
 * Plain list-row user whose counts and age arrive as strings, so parse them before any arithmetic.
 */
package entity;

import java.io.Serializable;

/**
 * A user in a list (fans, visitors, painters).
 */
public class UserEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Text here, but an int in UserOtherInfo.
	 */
	public String userId;
	public String nickName;
	public String headImageUrl;
	public String city;
	public String age;
	public String career;
	public String productCount;
	public String discussCount;
	public String fansCount;
	public String visitTime;
}
