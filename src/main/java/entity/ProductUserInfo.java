/*
 * Serializable pairing of one product's detail with a list of users to display.
 */
package entity;

import java.io.Serializable;
import java.util.List;

/** 作品的用户信息
 * @FileName: entity.ProductUserInfo.java
 */
public class ProductUserInfo implements Serializable {
	public ProductDetail pmProductInfoDto;
	//用于显示用户
	public List<UserEntity> userList;

	
	public static final long serialVersionUID = 1L;

}
