package entity;

import java.io.Serializable;
import java.util.List;

/**
 * 兴趣圈列表: all circles (list or alllist), those followed, the latest pictures and the counts.
 */
public class CircleListEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	public List<CircleEntity> list;
	public List<CircleEntity> alllist;
	public List<CircleEntity> followList;
	public List<ProductEntity> productList;
	public CircleCount objMap;

	public static class CircleCount implements Serializable {
		private static final long serialVersionUID = 1L;
		public int circleNum;
		public int totalImageNum;
		public int totalUserNum;
	}
}
