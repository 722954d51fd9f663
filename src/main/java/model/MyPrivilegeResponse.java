package model;

import entity.SysPackage;

import java.util.List;

/**
 * Server answer: the privilege packages.
 */
public class MyPrivilegeResponse {

	public List<SysPackage> response;
}
