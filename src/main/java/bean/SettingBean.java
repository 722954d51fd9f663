package bean;

import entity.AppConfig;

/**
 * Server answer of the setting index, as AppSettings keeps it: announcements, help links and
 * level images.
 */
public class SettingBean {

	private AppConfig response;

	public AppConfig getSettingResp() {
		return response;
	}
}
