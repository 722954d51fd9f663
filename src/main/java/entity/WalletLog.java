/*
 * Read-only wallet record with every field as text, price and the balance after it
 * (endAccountPrice) included; RedLogEntity extends it with the red packet kind.
 */
package entity;

import java.io.Serializable;

/**
 * 钱包记录: type "1" income, otherwise spending.
 */
public class WalletLog implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Compared as text: only "1" counts as income.
	 */
	private String type;
	private String price;
	private String typeStr;
	private String extra;
	private String endAccountPrice;
	private String addTime;

	public String getType() {
		return type;
	}

	public String getPrice() {
		return price;
	}

	public String getTypeStr() {
		return typeStr;
	}

	public String getExtra() {
		return extra;
	}

	public String getEndAccountPrice() {
		return endAccountPrice;
	}

	public String getAddTime() {
		return addTime;
	}
}
