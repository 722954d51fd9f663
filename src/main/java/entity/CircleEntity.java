package entity;

import java.io.Serializable;

/**
 * 兴趣圈; isFollow 1 when the user has joined.
 */
public class CircleEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	public String id;
	public String name;
	public String depict;
	public String logo;
	public String thumbnail;
	public String userId;
	public int isFollow;
}
