/*
 * Delivery address owned by userId; isDefault is an int flag.
 */
package entity;

public class ReceiveAddress {
	public int id;
	public String name;
	public String reAddress;
	public String rePhone;
	public String rePostCode;
	public int isDefault;
	public String note;
	public String userId;
}
