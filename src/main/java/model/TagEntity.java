package model;

import java.util.List;

/**
 * Server answer: the labels a PS request can be given.
 */
public class TagEntity {

	public List<TagItem> response;

	public static class TagItem {
		public int id;
		public String name;
	}
}
