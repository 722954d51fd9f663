package entity;

import java.io.Serializable;

/**
 * Banner. actionType: 0 product detail (clickId), 2 web page (clickUrl), 3 apk download
 * (clickUrl), 4 user home (clickId), 5 PS detail (clickId as joinId). type names the slot, e.g.
 * "start_banner1".
 */
public class BannerEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id;
	private String name;
	private String type;
	private String picUrl;
	private int actionType;
	private int clickId;
	private String clickUrl;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public int getActionType() {
		return actionType;
	}

	public int getClickId() {
		return clickId;
	}

	public String getClickUrl() {
		return clickUrl;
	}
}
