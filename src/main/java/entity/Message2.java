/*
 * Message record stored in the MessageEntity table; every string field defaults to "" and
 * getMessageType turns the string type into an int code.
 */
package entity;

import com.hh.loseface.base.BaseEntity;

import db.Column;
import db.PrimaryKey;
import db.Table;

/**
 * @FileName: entity.Message2.java
 */
@Table(name="MessageEntity")
public class Message2 extends BaseEntity {
	public static final long serialVersionUID = 1L;

	/**
	 * New instances carry 101 as their primary key unless id is assigned.
	 */
	@Column(column = "id")
	@PrimaryKey
	public int id = 101;
	
	public String messageId = "";
	public String userId = "";
	public String type = "";
	public String productId = "";
	public String relId = "";
	public String content = "";
	public String nickName = "";
	public String headImageUrl = "";
	public String isRead = "";
	public String createdWhen = "";
	public String productUrl = "";
	public String sendUserId = "";
	
	/**
	 * Matches type exactly: "0" through "7" give 0 to 7, anything else, including "" or null,
	 * gives 101; for example "3" returns 3 and "07" returns 101.
	 */
	public int getMessageType(){
		if("0".equals(type)){ // 点赞
			return 0;
		}else if("1".equals(type)){ //评论
			return 1;
		}else if("2".equals(type)){ //系统消息
			return 2;
		}else if("3".equals(type)){ //点击作品
			return 3;
		}else if("4".equals(type)){ //点击话题
			return 4;
		}else if("5".equals(type)){ //系统消息-作品发布成功
			return 5;
		}else if("6".equals(type)){ //系统消息
			return 6;
		}else if("7".equals(type)){ //系统消息
			return 7;
		}else{
			return 101;
		}
	}
	
	
}
