/*
 * Serializable record of the logged-in account: profile, counts, bound login ids and delivery
 * details; its one method passes the raw label text to UserInfoUtil.
 */
package entity;

import java.io.Serializable;

import util.UserInfoUtil;

/**
 * 当前用户: the account kept through UserInfoUtil. sex 1 男, 2 女; attentionLabel holds the
 * followed labels separated by commas.
 */
public class UserAccountEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	public String userId;
	public String tokenId;
	public String nickName;
	public String headImageUrl;
	public String coverThumbnail;
	public String mobile;
	public String qq;
	public String qqUserId;
	public String weixinUserId;
	public String weiboUserId;
	public String signature;
	/**
	 * Numeric here, while UserOtherInfo keeps sex as text, so compare against 1 or 2 rather than
	 * "1".
	 */
	public int sex;
	public String birth;
	public String city;
	public String career;
	public String education;
	public String attentionLabel;
	public int level;
	public int fansCount;
	public int praisesCount;
	public int productCount;
	public int discussCount;
	public int attentionsCount;
	public String name;
	public String rePhone;
	public String reAddress;
	public String rePostCode;

	/**
	 * Each call parses attentionLabel again; nothing is cached.
	 */
	public String[] getAttentionLabels() {
		return UserInfoUtil.getAttentionLabels(attentionLabel);
	}
}
