/*
 * Image to be published, mapped to the ImageMsgEntity table, carrying the file, an upload flag and
 * the ids and text chosen for it.
 */
package entity;

import java.io.File;
import java.io.Serializable;

import db.Table;

/** 要发布的图片信息
 * @FileName: entity.ImageMessage.java
 */
@Table(name = "ImageMsgEntity")
public class ImageMessage implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id;
	public boolean hasUploaded;
	public File image;
	/**
	 * These string fields default to "" rather than null, unlike productId, label, description and
	 * joinId.
	 */
	public String fileName="";
	public String resourceId="";
	public String shareType="";
	public String shareStyle="";
	public String useType="";
	public String type="";
	public String expressIds="";//特效
	public String chartletIds="";//贴图
	public String yanWritings="";//验文测试
	public String writings="";
	public String themeId="";
	public String productId;
	public String label;//标签
	public String description;//正文描述
	public String joinId;

	public boolean isPublsh=true;
	/**
	 * Maps isPublsh to a publish type code: true gives 1, false gives 2; the flag starts true, so
	 * a new message reports 1.
	 */
	public int getPublishType(){
		return isPublsh?1:2;
	}


	
	
}
