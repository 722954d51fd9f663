package entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of works.
 */
public class DiscussListEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	public int currentPage;
	public int totalPages;
	public List<TopicDetail> list;
}
