package entity;

import java.io.Serializable;

/**
 * 发表评论: type 0 text, 1 emoji (mrIds), 2 picture (imageUrl).
 */
public class DiscussSubmitEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	public int type;
	public String content;
	public String imageUrl;
	public String mrIds;

	public String getType() {
		return String.valueOf(type);
	}
}
