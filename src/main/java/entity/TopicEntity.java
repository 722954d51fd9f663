package entity;

import java.io.Serializable;

/**
 * 玩法专题; topicType picks how operatorUsers is worded.
 */
public class TopicEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	public int topicType;
	public String topicName;
	public String remark;
	public String bannerUrl;
	public int operatorUsers;
}
