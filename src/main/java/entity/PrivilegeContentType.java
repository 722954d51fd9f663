/*
 * Privilege content type record with type code, text, image URL, long timestamps and status.
 */
package entity;

public class PrivilegeContentType {
	public int id;
	public String typeCode;
	public String content;
	public String note;
	public String imageUrl;
	public long creatWhen;
	public long updateWhen;
	public int status;
}
