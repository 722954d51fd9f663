package model;

import entity.VersionInfo;

/**
 * Server answer: the newest version of the app.
 */
public class VersionUpgradeResponse {

	public VersionInfo response;
}
