/*
 * Theme stored in the ThemeEntity table, with id as primary key and each other instance field in a
 * same-named column. isLove is kept as a String rather than a boolean.
 */
package entity;

import java.io.Serializable;

import db.Column;
import db.PrimaryKey;
import db.Table;

/**
 * Desc: 主题
 */
@Table(name = "ThemeEntity")
public class Theme implements Serializable {
	private static final long serialVersionUID = 1L;
	@Column(column = "id")
	@PrimaryKey
	public int id;

	@Column(column = "loveNum")
	public int loveNum;
	@Column(column = "themeName")
	public String themeName;
	@Column(column = "imageUrl")
	public String imageUrl;
	@Column(column = "thumbnailUrl")
	public String thumbnailUrl;
	@Column(column = "isLove")
	public String isLove;
	@Column(column = "classifyId")
	public int classifyId;
	@Column(column = "themeNum")
	public int themeNum;
}
