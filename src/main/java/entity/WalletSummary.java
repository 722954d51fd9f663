/*
 * Holds a wallet price as a String and a list of wallet log entries, each behind a plain setter
 * and getter with no checks.
 */
package entity;

import java.util.List;

public class WalletSummary {

	private String walletPrice;
	private List<WalletLog> walletLogList;

	public void setWalletPrice(String walletPrice) {
		this.walletPrice = walletPrice;
	}

	public String getWalletPrice() {
		return this.walletPrice;
	}

	public void setWalletLogList(List<WalletLog> walletLogList) {
		this.walletLogList = walletLogList;
	}

	public List<WalletLog> getWalletLogList() {
		return this.walletLogList;
	}

}
