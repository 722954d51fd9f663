/*
 * Theme category stored in the themeClassifys table, with id as primary key and loveNum, name,
 * image and themeNum in same-named columns.
 */
package entity;

import java.io.Serializable;

import db.Column;
import db.PrimaryKey;
import db.Table;

/**
 * Desc:主题分类器
 */
@Table(name = "themeClassifys")
public class ThemeClassify implements Serializable {
	@Column(column = "id")
	@PrimaryKey
	public int id;
	private static final long serialVersionUID = 1L;
	@Column(column = "loveNum")
	public int loveNum;
	@Column(column = "name")
	public String name;
	@Column(column = "image")
	public String image;
	@Column(column = "themeNum")
	public int themeNum;
}
