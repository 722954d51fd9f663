/*
 * Profile shown on a user's page, with small checks over its fields and the icons of privileges
 * already opened; most counts are ints, but fansCount and attentionsCount arrive as text.
 */
package entity;

import java.io.Serializable;
import java.util.List;

import util.UserInfoUtil;

/**
 * 用户主页信息: sex "1" 男, "2" 女; isCollect 1 when followed; newMsgCount unread messages.
 */
public class UserOtherInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public int userId;
	public String nickName;
	public String headImageUrl;
	public String coverThumbnail;
	public String signature;
	public String introduce;
	public String identityInfo;
	public String productType;
	public String sex;
	public String age;
	public String city;
	public String career;
	public String attentionLabel;
	public int level;
	public int isCollect;
	public int productCount;
	public int discussCount;
	public int praisesCount;
	public String fansCount;
	public String attentionsCount;
	public int newMsgCount;
	public List<PrivilegeItem> cmUserPrivilegeList;

	/**
	 * Any sex other than "1", null included, gives false, so false does not by itself mean female.
	 */
	public boolean isMale() {
		return "1".equals(sex);
	}

	public boolean hasNewMsg() {
		// A zero or negative count reports no new messages.
		return newMsgCount > 0;
	}

	public String[] getAttentionLabels() {
		return UserInfoUtil.getAttentionLabels(attentionLabel);
	}

	/**
	 * 已开通的特权 with its icon.
	 */
	public static class PrivilegeItem implements Serializable {
		private static final long serialVersionUID = 1L;
		public String imageUrl;
	}
}
