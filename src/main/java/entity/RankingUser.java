package entity;

import com.rongc.shzp.R;

import java.io.Serializable;

/**
 * 排行榜用户: value, rank and rank change on each list (type 1 总榜, 2 魅力, 3 创意). A positive
 * change moved the user up.
 */
public class RankingUser implements Serializable {
	private static final long serialVersionUID = 1L;
	public String userId;
	public String nickName;
	public String headImageUrl;
	public int totalScore;
	public int charm;
	public int originality;
	public int totalRank;
	public int charmRank;
	public int originalityRank;
	public int totalAlter;
	public int charmAlter;
	public int originalityAlter;

	public String getUserScore(int type) {
		return String.valueOf(type == 2 ? charm : type == 3 ? originality : totalScore);
	}

	public int getUserRankNum(int type) {
		return type == 2 ? charmRank : type == 3 ? originalityRank : totalRank;
	}

	public int getAlterNum(int type) {
		return type == 2 ? charmAlter : type == 3 ? originalityAlter : totalAlter;
	}

	/**
	 * The arrow of the rank change: up, down, or none (0) when unchanged.
	 */
	public int getAlterState(int type) {
		int alter = getAlterNum(type);
		return alter > 0 ? R.drawable.triangle_up : alter < 0 ? R.drawable.triangle_down : 0;
	}
}
