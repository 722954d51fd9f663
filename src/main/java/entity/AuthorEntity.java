/*
 * Serializable data holder for a saved author, with public fields read directly.
 */
package entity;

import java.io.Serializable;

/**
 * 收藏的作者
 */
public class AuthorEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	public int userId;
	public String nickName;
	public String headImageUrl;
	public String sex;
	public int level;
}
