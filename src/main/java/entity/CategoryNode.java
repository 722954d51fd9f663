/*
 * Serializable category tree node: its own id, parent id, depth level, path string and time.
 */
package entity;

import java.io.Serializable;

public class CategoryNode implements Serializable {

	private static final long serialVersionUID = 1L;
	public int id;
	public String name;
	public int parentId;
	public String time;
	public int level;
	public String path;
}
