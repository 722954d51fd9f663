package entity;

import java.io.File;
import java.io.Serializable;

/**
 * 创建/修改兴趣圈: image is the picked cover, uploaded first for its url (logo) and thumbnail.
 */
public class CircleSubmitEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	public String circleId;
	public String name;
	public String depict;
	public String logo;
	public String thumbnail;
	public File image;
}
