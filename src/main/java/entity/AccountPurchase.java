/*
 * Mutable public-field holder for a purchase's wallet, buyer id and price.
 */
package entity;

public class AccountPurchase {
	public double wallet;
	public int accountUserBuyId;
	public double price;
}
