package model;

/**
 * Server answer: the order made for a PS request with a reward.
 */
public class OrderResultWrapper {

	public OrderResultItem response;

	public static class OrderResultItem {
		public int accountBuyId;
		public int joinId;
	}
}
