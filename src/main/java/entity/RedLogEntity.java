package entity;

/**
 * 红包记录: a wallet record (type "1" income, otherwise spending) with its red packet kind.
 */
public class RedLogEntity extends WalletLog {
	private static final long serialVersionUID = 1L;
	private String redTypeStr;

	public String getRedTypeStr() {
		return redTypeStr;
	}
}
