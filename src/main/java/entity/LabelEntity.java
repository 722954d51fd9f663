package entity;

import java.io.Serializable;

/**
 * 标签
 */
public class LabelEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * A label put on a product.
	 */
	public static class ProductLabel implements Serializable {
		private static final long serialVersionUID = 1L;
		public String labelId;
		public String labelName;
	}
}
