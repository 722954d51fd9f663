package entity;

import java.io.Serializable;
import java.util.List;

/**
 * 定制商品: images is a comma separated list of picture urls; list holds the kinds on offer.
 */
public class CommodityMsgEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	public String id;
	public String name;
	public String thumbnail;
	public String detail;
	public String content;
	public String priceRange;
	public String originalRange;
	public String images;
	public List<CommodityTypeEntity> list;

	public String[] getImages() {
		return images == null || images.trim().length() == 0 ? new String[0] : images.split(",");
	}
}
