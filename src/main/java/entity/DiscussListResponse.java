package entity;

import java.io.Serializable;
import java.util.List;

/**
 * 评论列表: the hottest and the newest comments.
 */
public class DiscussListResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	public List<DiscussEntity> hotList;
	public List<DiscussEntity> newList;
}
