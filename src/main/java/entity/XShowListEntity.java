package entity;

import java.io.Serializable;
import java.util.List;

/**
 * X秀 list section: works, with a banner and painters shown after them.
 */
public class XShowListEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	public List<ProductDetail> productList;
	public BannerEntity banObject;
	public List<UserEntity> drObject;
	public List<UserEntity> drList;
}
