package entity;

import java.io.Serializable;

/**
 * A picture in a circle.
 */
public class ProductEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	public String circleId;
	public String url;
}
