package entity;

import java.io.Serializable;

/**
 * 表情包; downUrl is asked for by id.
 */
public class EmojiPackageEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	public int id;
	public String name;
	public String description;
	public String logo;
	public String downUrl;
}
