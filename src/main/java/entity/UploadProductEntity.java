package entity;

import java.io.Serializable;

/**
 * 上传的图片: its url and thumbnail on the server.
 */
public class UploadProductEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	public String url;
	public String thumbnail;
}
