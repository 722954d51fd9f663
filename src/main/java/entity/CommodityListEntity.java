package entity;

import java.io.Serializable;
import java.util.List;

/**
 * 私人定制: the commodities with the page's head image.
 */
public class CommodityListEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	public String indexImage;
	public List<CommodityMsgEntity> list;
}
