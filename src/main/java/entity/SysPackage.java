/*
 * System package with its privilege content types, package details, validity times and status, the
 * times kept as strings.
 */
package entity;

import java.util.List;

public class SysPackage {
	public String code;
	public List<PrivilegeContentType> sysPrivilegeContentTypeList;
	public List<PackageDetail> sysPackageList;
	public String level;
	public String effectTime;
	public String failureTime;
	public String name;
	public String note;
	public String imageUrl;
	public String creatWhen;
	public String updateWhen;
	public int isNew;
	public int status;
	public int id;
}
