package entity;

import java.io.Serializable;

/**
 * 约画: a request to a painter (drawId) for a kind of work (type).
 */
public class DrawSubmitEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	public String drawId;
	public String type;
	public String description;
	public String contact;
	public String topicId;
}
