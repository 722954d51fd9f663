package entity;

import java.io.Serializable;

/**
 * 广告: type 1 opens depict (h5 text), 2 opens url.
 */
public class AdEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	public int type;
	public String title;
	public String logo;
	public String depict;
	public String url;
}
