/*
 * Serializable data holder for a reward PS post and the works sent for it. A few fields are
 * public; the rest are read through getters. The praise flag is the only private field a method
 * can change: setIsZ writes it and hasZ reads it as a boolean.
 */
package entity;

import java.io.Serializable;
import java.util.List;

/**
 * 求P悬赏: a photo posted for retouching with its reward, and the retouched works sent for it
 * (fristObj the first, allList the rest). isZ 1 when praised, isGet "0" open, "1" rewarded, "2"
 * timed out; isPri 1 when private.
 */
public class CollectionEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	public String joinId;
	public int collectId;
	public int isPri;
	public int totalPraise;
	public int totalShare;
	public List<LabelEntity.ProductLabel> labelList;
	private String productId;
	private int userId;
	private String nickName;
	private String headImageUrl;
	private String url;
	private String thumbnail;
	private String depict;
	private String addTime;
	private String price;
	/**
	 * Kept as a string, so checks against "0", "1" or "2" need equals, not ==.
	 */
	private String isGet;
	private int isZ;
	private int totalDiscuss;
	private int totalProduct;
	private int totalUser;
	private ProductSummary fristObj;
	private List<ProductSummary> allList;

	public String getJoinId() {
		return joinId;
	}

	public String getProductId() {
		return productId;
	}

	public int getUserId() {
		return userId;
	}

	public String getNickName() {
		return nickName;
	}

	public String getHeadImageUrl() {
		return headImageUrl;
	}

	public String getUrl() {
		return url;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public String getDepict() {
		return depict;
	}

	public String getAddTime() {
		return addTime;
	}

	public String getPrice() {
		return price;
	}

	public String getIsGet() {
		return isGet;
	}

	/**
	 * True only for exactly 1; 0, 2 or any other value reads as not praised.
	 */
	public boolean hasZ() {
		return isZ == 1;
	}

	/**
	 * Changes only the flag; totalPraise is left as it is, so a caller that toggles praise has to
	 * adjust the count itself.
	 */
	public void setIsZ(int isZ) {
		this.isZ = isZ;
	}

	public int getTotalPraise() {
		return totalPraise;
	}

	public int getTotalDiscuss() {
		return totalDiscuss;
	}

	public int getTotalProduct() {
		return totalProduct;
	}

	public int getTotalUser() {
		return totalUser;
	}

	public ProductSummary getFristObj() {
		return fristObj;
	}

	public List<ProductSummary> getAllList() {
		return allList;
	}
}
