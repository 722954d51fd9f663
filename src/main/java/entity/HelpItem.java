package entity;

import java.io.Serializable;

/**
 * 设置项: a named value of the settings answer (help links, level images, announcements).
 */
public class HelpItem implements Serializable {
	private static final long serialVersionUID = 1L;
	private String cnParamName;
	private String enParamName;
	private String paramValue;

	public String getCnParamName() {
		return cnParamName;
	}

	public String getEnParamName() {
		return enParamName;
	}

	public String getParamValue() {
		return paramValue;
	}
}
