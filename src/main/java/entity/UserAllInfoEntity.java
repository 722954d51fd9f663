package entity;

import java.io.Serializable;
import java.util.List;

/**
 * 画家主页: the painter, the kinds of work offered and the fans.
 */
public class UserAllInfoEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	public UserOtherInfo userDetail;
	public List<CategoryNode> typeList;
	public List<UserEntity> fansList;
}
