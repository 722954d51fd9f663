/*
 * Bean holding monthly account statistics: a month count, a month integral, wallet and red amounts
 * as floats, and a score kept as a String. Each private field has a plain setter and getter with
 * no checks, so numbers read 0 and score reads null until set.
 */
package entity;

public class AccountStats {
	private int monthNum;
	private int monthIntegral;
	private float walletPrice;
	private float redPrice;
	private String score;

	public void setMonthNum(int monthNum) {
		this.monthNum = monthNum;
	}

	public int getMonthNum() {
		return this.monthNum;
	}

	public void setWalletPrice(float walletPrice) {
		this.walletPrice = walletPrice;
	}

	public float getWalletPrice() {
		return this.walletPrice;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getScore() {
		return this.score;
	}

	public void setMonthIntegral(int monthIntegral) {
		this.monthIntegral = monthIntegral;
	}

	public int getMonthIntegral() {
		return this.monthIntegral;
	}

	public void setRedPrice(float redPrice) {
		this.redPrice = redPrice;
	}

	public float getRedPrice() {
		return this.redPrice;
	}

}
