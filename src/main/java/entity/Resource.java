/*
 * Resource stored in the ResourceEntity table; only id, materialId, name, imagePath and imageUrl
 * carry column annotations. The type field decides which link getUrlData returns and what
 * getJumpType reports.
 */
package entity;

import java.io.Serializable;

import db.Column;
import db.PrimaryKey;
import db.Table;

/**
 * Desc: 资源类
 */
@Table(name = "ResourceEntity")
public class Resource implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(column = "id")
	@PrimaryKey
	public int id;

	@Column(column = "materialId")
	public int materialId; // 分组表Id

	@Column(column = "name")
	public String name; // 资源表名

	@Column(column = "imagePath")
	public String imagePath; // 本地存储路径

	@Column(column = "imageUrl")
	public String imageUrl; // 资源链接

	private String contenth5;
	private String url;
	private int type;



	/**
	 * Hot-sell flag starts false and changes only through setHotSell.
	 */
	private boolean isHotSell = false;

	/**
	 * Type 1 or 2 is returned as is; any other value, including the default 0, gives 0.
	 */
	public int getJumpType() {

		switch (type) {
			case 1:
				return 1;
			case 2:
				return 2;

			default:
				return 0;
		}

	}

	/**
	 * Type 1 yields contenth5 and type 2 yields url, each null if never set; other types give "".
	 */
	public String getUrlData() {

		switch (type) {
			case 1:
				return contenth5;
			case 2:
				return url;
			default:
				return "";
		}

	}

	public void setHotSell(boolean isHotSell) {
		this.isHotSell = isHotSell;
	}

	public boolean isHotSell() {
		return isHotSell;
	}

	public String getFileName(){
		return fileName;
	}

	public void setFileName(String fileName){
		this.fileName = fileName;
	}

	private String fileName; 
}
