/*
 * Client start settings as the server sends them, carried by ClientInitResponse; it has only
 * public fields, read directly, and no logic of its own.
 */
package entity;

import java.io.Serializable;

/**
 * Desc:客户端配置信息
 */
public class StartEntity implements Serializable {

	/**
	 * Fixed at 1 so a serialized copy still reads back after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	public int clientId;
	public String shareTitle;
	public String shareContent;
	public int themeNum;
	public int classifyNum;
	public int shareNum;
	public String shareImage; // 分享图标路径，可为空
	public String videoUrl;
	/**
	 * 1显示，2不显示(商城、精选)
	 */
	public String flag;
	public String shareUrl;
	public String feebackContent;
	public String zContent;
	public String playUrl;
	public String downUrl;
	public String productDesc;
	public String shopUrl;

}
