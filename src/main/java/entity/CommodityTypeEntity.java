package entity;

import java.io.Serializable;

/**
 * 商品类型: isNeedReceive "1" when a delivery address is needed.
 */
public class CommodityTypeEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	public String id;
	public String name;
	public String price;
	public String originalPrice;
	public String isNeedReceive;
}
