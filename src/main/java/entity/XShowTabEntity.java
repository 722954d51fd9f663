package entity;

import java.io.Serializable;

/**
 * X秀 tab, kept by XShowTabCache between launches.
 */
public class XShowTabEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	/** Row key in the cache, given by the database. */
	private int id;
	public int type;
	public String name;
}
