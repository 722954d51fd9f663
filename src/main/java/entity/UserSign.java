package entity;

import java.io.Serializable;

/**
 * 签到记录: days signed in a row.
 */
public class UserSign implements Serializable {
	private static final long serialVersionUID = 1L;
	public int signDays;
}
