package entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list, with its number and the page count.
 */
public class PageEntity<T> implements Serializable {
	private static final long serialVersionUID = 1L;
	public int currentPage;
	public int totalPages;
	public List<T> list;
}
