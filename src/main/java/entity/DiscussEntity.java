package entity;

import java.io.Serializable;

/**
 * 评论: type 0 text (content), 1 emoji (content is its image url), 2 picture (thumbnail).
 */
public class DiscussEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	public String discussId;
	public String discussUserId;
	public String nickName;
	public String headImageUrl;
	public int type;
	public String content;
	public String imageUrl;
	public String thumbnail;
	public String praises;
	public String replys;
	public String createdWhen;
}
