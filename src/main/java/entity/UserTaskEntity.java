/*
 * Read-only daily task with the experience and integral points it gives; the fields are private
 * with getters only, so nothing shown here can change it after it is read.
 */
package entity;

import java.io.Serializable;

/**
 * 每日任务: done doneNum of dayNum times today (dayNum 0: once ever).
 */
public class UserTaskEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id;
	private String name;
	private int experience;
	private int integral;
	private int dayNum;
	private int doneNum;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getExperience() {
		return experience;
	}

	public int getIntegral() {
		return integral;
	}

	public int getDayNum() {
		return dayNum;
	}

	public int getDoneNum() {
		return doneNum;
	}
}
