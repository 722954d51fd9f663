/*
 * Holds a list of red log entries and a red price string, each behind a plain setter and getter.
 */
package entity;

import java.util.List;

public class RedPacketSummary {
	private List<RedLogEntity> redLogList;
	private String redPrice;

	public void setRedLogList(List<RedLogEntity> redLogList) {
		this.redLogList = redLogList;
	}

	public List<RedLogEntity> getRedLogList() {
		return this.redLogList;
	}

	public void setRedPrice(String redPrice) {
		this.redPrice = redPrice;
	}

	public String getRedPrice() {
		return this.redPrice;
	}


}
