/*
 * Pairs a user sign record with a redpacket string, each behind a plain setter and getter.
 */
package entity;

public class SignInfo {
	private UserSign cmUserSign;
	private String redpacket;

	public void setRedpacket(String redpacket) {
		this.redpacket = redpacket;
	}

	public String getRedpacket() {
		return this.redpacket;
	}

	public void setCmUserSign(UserSign cmUserSign) {
		this.cmUserSign = cmUserSign;
	}

	public UserSign getCmUserSign() {
		return this.cmUserSign;
	}

}
