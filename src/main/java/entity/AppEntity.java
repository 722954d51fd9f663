package entity;

import java.io.Serializable;

/**
 * 应用推荐: an app offered for download; url is asked for by id when it is clicked.
 */
public class AppEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	public int id;
	public String name;
	public String title;
	public String logo;
	public String url;
}
