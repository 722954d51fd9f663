package entity;

import java.io.Serializable;
import util.AppConstants;
import util.StringUtils;

/**
 * Most string fields start empty rather than null, so the checks below work until a field is
 * reassigned to null.
 */
public class ProductDetail implements Serializable {
	/**
	 * 作品ID值
	 */
	public String productId = "";
	/**
	 * 用户ID值
	 */
	public String userId = "";
	/**
	 *终端 ID
	 */
	public String clientId = "";
	/**
	 *   图  片  地  址
	 */
	public String url = "";
	/**
	 *  缩  略 图  地  址 
	 */
	public String thumbnail = "";
	/**
	 * 创建时间或收藏时间",
	 */
	public String createdWhen = "";
	public String searchCount = "";
	/**
	 *  作  品圈 子 赞 数 
	 */
	public String praiseCount = "";
	/**
	 *   作  品被 下 载 数 
	 */
	public String downloadCount = "";
	/**
	 *   作  品圈 子 分 享数 
	 */
	public String shareCount = "";
	/**
	 *  作  品圈 子 评 论数 
	 */
	public String discussCount = "";
	/**
	 *  作  品编 辑 数 
	 */
	public String editCount = "";
	/**
	 *   作  品要 P 人 数 
	 */
	public String psCount = "";
	/**
	 *   作  品要 打 章 数 
	 */
	public String stampCount = "";
	/**
	 * 作  品标 签
	 */
	public String productLabel = "";
	
	public int jumpType;
	public String jumpText="";
	/**
	 *  用 户 名   
	 */
	public String nickName = "";
	public String description = "";
	public String headImageUrl = "";
	/**
	 *  大  头帖 等 级 
	 */
	public String level = "";
	/**
	 * 性别",
	 */
	public String sex = "";
	public String city = "";
	public int isCollect;
	public int collectId;
	
	public String isZ = "";
	/**
	 *   是  否已 收 藏 1 已收藏 
	 */
	public String isC = "";
	//所用机器信息
	public String machine = "";
	//判断是否可见
	public String isPublic="1";
	public String typeName="";
	public String productName="";
	public String joinId="";
	
	/**
	 * The flag counts as set only for the exact string "1".
	 */
	public boolean hasZ() {
		return "1".equals(isZ);
	}

	public boolean hasC() {
		return "1".equals(isC);
	}

	//是否作品可见
	public boolean isPublic(){
		// isPublic must not be null. Only "98" hides the product; "1" and every other value count
		// as visible.
		if(isPublic.equals("1"))
			return true;
		else if(!isPublic.equals("98"))
			return true;  //参与话题或者约PS作品默认可见
		else
			return false;
	};
	/**
	 * Maps "1" to all_user, "2" seek_ps, "3" custom_iv, "4" painter_iv; "98" and any unknown code
	 * give only_own.
	 */
	public AppConstants.Visibility getPublicType(){
		if(isPublic.equals("1"))
			return AppConstants.Visibility.all_user;
		else if(isPublic.equals("98"))
			return AppConstants.Visibility.only_own;
		else if(isPublic.equals("2"))
			return AppConstants.Visibility.seek_ps;
		else if(isPublic.equals("3"))
			return AppConstants.Visibility.custom_iv;
		else if(isPublic.equals("4"))
			return AppConstants.Visibility.painter_iv;
		else
			return AppConstants.Visibility.only_own ;
	};

	/**
	 * Returns the text before the first comma, e.g. "Art,#ff0000" gives "Art". With no comma, or
	 * only commas so split yields no parts, the whole value is returned.
	 */
	public String getTypeName(){
		String _typeName;
		if(typeName.contains(",")) {
			String []temp = typeName.split(",");
			if(temp.length>0) {
				_typeName = temp[0];
			}else{
				_typeName = typeName;
			}
		}else{
			_typeName = typeName;
		}

		return _typeName;
	}

	/**
	 * Returns the second comma part, e.g. "Art,#ff0000" gives "#ff0000"; without one it falls back
	 * to black "#000000".
	 */
	public String getColor(){
		String _color;
		if(typeName.contains(",")){

			String []temp = typeName.split(",");
			if(temp.length>1) {
				_color = temp[1];
			}else{
				_color = "#000000";
			}
		}else{
			_color = "#000000";
		}
		return _color;
	}


	/**
	 * Splits on commas; a single non-blank label gives a one-element array, blank gives an empty
	 * array, null gives null.
	 */
	public String[] getProductLabels(){
		String []labels = null;
		if(productLabel != null ){
			if(productLabel.contains(",")){
				labels = productLabel.split(",");
			}else{
				if(!StringUtils.isEmpty(productLabel.trim()))
					labels = new String[]{productLabel};
				else
					labels = new String[]{};

			}
		}

		return labels;
	}

	public static final long serialVersionUID = 1L;

}
