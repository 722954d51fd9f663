/*
 * Shows a user ranking. init inflates the header and footer and requests the ranking for a type.
 * RankListHandler then stores the result, fills the header and footer through initHeadView and
 * initFooterView, and attaches RankAdapter. The header holds the viewer's own rank and the top
 * three users, and the adapter lists everyone from fourth place on. Each row and avatar opens that
 * user's home page. The handler writes this view's package-private fields directly, and they are
 * how the two classes share state.
 */
package com.hh.loseface.content;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.net.ApiClient;
import com.hh.loseface.base.BaseView;
import entity.RankingInfo;
import entity.RankingUser;
import util.AvatarLoader;
import com.hh.loseface.view.CircleImageView;
import com.rongc.shzp.R;

import java.util.List;

/**
 * 用户排行榜
 * 
 */
public class RankListView extends BaseView {

	/**
	 * Receives the ranking response. On success it sets hasInited, rankListEntity and rankAdapter
	 * and attaches the header, footer and adapter to listView.
	 */
	Handler handler = new RankListHandler(this);

	/**
	 * Set only after a successful load. Together with headView, it keeps init from sending a
	 * second request.
	 */
	boolean hasInited;

	ListView listView;

	RankAdapter rankAdapter;

	/**
	 * Ranking type given to init. getUserScore, getUserRankNum, getAlterState and getAlterNum
	 * receive it to choose which figures to show.
	 */
	private int type;

	/**
	 * 排行榜数据
	 */
	RankingInfo rankListEntity;

	/**
	 * Inflated by init. A non-null headView marks a request in flight or done, and the handler
	 * sets it back to null on failure.
	 */
	View headView, footView;

	/**
	 * Pixel padding from comm_space_tb, applied to all four sides of every list row.
	 */
	private int padding;

	public RankListView(Context context) {
		super(context);
		listView = (ListView) mLayoutInflater.inflate(
				R.layout.view_listview, null);
		addView(listView);
	}

	/**
	 * 初始化并请求数据
	 * 
	 * @param type 排行榜类型
	 */
	public void init(int type) {
		// A failed load sets headView back to null while hasInited stays false, which reopens this
		// check so a later init can retry.
		if (!hasInited && headView == null) {

			this.type = type;
			// type and padding must be set before the response arrives, because initHeadView and
			// getView read them.
			padding = getResources().getDimensionPixelSize(R.dimen.comm_space_tb);

			headView = mLayoutInflater.inflate(
					R.layout.header_ranklist, null);
			footView = mLayoutInflater.inflate(
					R.layout.footer_ranklist, null);

			// The result comes back through handler, and nothing is attached to listView before
			// then.
			ApiClient.requestRankList(mContext, handler, type);
		}
	}

	/**
	 * Returns null until a successful response has been handled.
	 */
	public RankingInfo getRankListEntity() {
		return rankListEntity;
	}

	/**
	 * Backs the rows after the top three: adapter position p shows userList index p + 3 and the
	 * rank p + 4.
	 */
	class RankAdapter extends BaseAdapter {

		/**
		 * With 10 users the count is 7, for ranks 4 to 10. With 2 users Math.max turns -1 into 0,
		 * so no rows appear.
		 */
		@Override
		public int getCount() {
			// 前三名显示在头部
			return rankListEntity != null && rankListEntity.userList != null ? Math.max(0, rankListEntity.userList
					.size() - 3) : 0;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup viewGroup) {
			final RankItemHolder holder;
			// View-holder reuse: child views are looked up once per inflated row and kept in the
			// tag for recycled rows.
			if (convertView == null) {
				holder = new RankItemHolder();
				convertView = mLayoutInflater.inflate(
						R.layout.item_ranklist, null);
				holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
				holder.iv_user = (CircleImageView) convertView
						.findViewById(R.id.iv_user);
				holder.tv_user = (TextView) convertView
						.findViewById(R.id.tv_user);
				holder.tv_score = (TextView) convertView
						.findViewById(R.id.tv_score);
				convertView.setTag(holder);
			} else {
				holder = (RankItemHolder) convertView.getTag();
			}
			
			// The offset of 3 skips the three users already shown in the header.
			final RankingUser userRankInfoEntity = rankListEntity.userList.get(position + 3);
			AvatarLoader.loadWithDefault(userRankInfoEntity.headImageUrl,
					holder.iv_user, R.drawable.default_circle_img);

			holder.tv_user.setText(userRankInfoEntity.nickName);
			holder.tv_score.setText(userRankInfoEntity.getUserScore(type));

			// The displayed rank is one-based and follows the header, so position 0 shows 4.
			holder.tv_num.setText(String.valueOf(position + 4));

			convertView
					.setOnClickListener(new RankItemClickListener(RankListView.this, userRankInfoEntity));
			// The last row gets the bottom-corner background. With 10 users the count is 7, and
			// position 6 matches 10 - 3 - 1.
			if (position == rankListEntity.userList.size() - 3 - 1) {
				convertView
						.setBackgroundResource(R.drawable.corner_bg_bottom_line);
			} else {
				convertView
						.setBackgroundResource(R.drawable.corner_bg_middle_line);
			}

			// Padding is set after setBackgroundResource because setting a background drawable can
			// replace the view's padding with the drawable's.
			convertView.setPadding(padding, padding, padding, padding);

			return convertView;
		}
	}

	/**
	 * Caches one row's child views so that recycled rows skip findViewById.
	 */
	private class RankItemHolder {
		TextView tv_num;
		CircleImageView iv_user;
		TextView tv_user;
		TextView tv_score;
	}

	/**
	 * Fills the header with the viewer's own entry (userObject), when there is one, and then with
	 * the top three users. The rankListEntity parameter shadows the field of the same name.
	 */
	final void initHeadView(View rankHeadView,
			final RankingInfo rankListEntity) {
		// May be null. The personal block below is then skipped, and those views keep what the
		// layout gives them.
		final RankingUser userRankInfoEntity = rankListEntity.userObject;

		// 我的排名信息
		CircleImageView iv_user = (CircleImageView) rankHeadView
				.findViewById(R.id.iv_user);
		TextView tv_user = (TextView) rankHeadView.findViewById(R.id.tv_user);
		TextView tv_user_rank = (TextView) rankHeadView
				.findViewById(R.id.tv_user_rank);
		ImageView iv_alter_state = (ImageView) rankHeadView
				.findViewById(R.id.iv_alter_state);
		TextView tv_alter_num = (TextView) rankHeadView
				.findViewById(R.id.tv_alter_num);
		TextView tv_all_num = (TextView) rankHeadView
				.findViewById(R.id.tv_all_num);
		TextView tv_charm_num = (TextView) rankHeadView
				.findViewById(R.id.tv_charm_num);
		TextView tv_originality_num = (TextView) rankHeadView
				.findViewById(R.id.tv_originality_num);

		if (userRankInfoEntity != null) {
			// 头像
			AvatarLoader.loadWithDefault(userRankInfoEntity.headImageUrl,
					iv_user);
			// 名称
			tv_user.setText(userRankInfoEntity.nickName);
			// 排名
			tv_user_rank.setText(userRankInfoEntity.getUserRankNum(type)
					+ "名");
			// 排名变化状态
			iv_alter_state.setImageResource(userRankInfoEntity
					.getAlterState(type));
			// 排名变化数
			tv_alter_num.setText(Math.abs(userRankInfoEntity.getAlterNum(type))
					+ "名");
			// 总榜值
			tv_all_num.setText("总榜值：" + userRankInfoEntity.totalScore);
			// 魅力值
			tv_charm_num.setText("魅力值：" + userRankInfoEntity.charm);
			// 创意值
			tv_originality_num.setText("创意值：" + userRankInfoEntity.originality);

			// The viewer's avatar gets a click listener only when userObject exists.
			iv_user.setOnClickListener(new UserHomeClickListener(RankListView.this, userRankInfoEntity));
		}

		CircleImageView iv_no1_user = (CircleImageView) rankHeadView
				.findViewById(R.id.iv_no1_user);
		CircleImageView iv_no2_user = (CircleImageView) rankHeadView
				.findViewById(R.id.iv_no2_user);
		CircleImageView iv_no3_user = (CircleImageView) rankHeadView
				.findViewById(R.id.iv_no3_user);
		TextView tv_no1_user = (TextView) rankHeadView
				.findViewById(R.id.tv_no1_user);
		TextView tv_no2_user = (TextView) rankHeadView
				.findViewById(R.id.tv_no2_user);
		TextView tv_no3_user = (TextView) rankHeadView
				.findViewById(R.id.tv_no3_user);
		TextView tv_no1_score = (TextView) rankHeadView
				.findViewById(R.id.tv_no1_score);
		TextView tv_no2_score = (TextView) rankHeadView
				.findViewById(R.id.tv_no2_score);
		TextView tv_no3_score = (TextView) rankHeadView
				.findViewById(R.id.tv_no3_score);

		final List<RankingUser> userlists = rankListEntity.userList;
		// Names, avatars and scores of the top three are filled only when at least three users
		// came back. With fewer, those header views keep their layout defaults.
		if (userlists.size() >= 3) {
			AvatarLoader.loadWithDefault(
					userlists.get(0).headImageUrl, iv_no1_user,
					R.drawable.default_circle_img);
			AvatarLoader.loadWithDefault(
					userlists.get(1).headImageUrl, iv_no2_user,
					R.drawable.default_circle_img);
			AvatarLoader.loadWithDefault(
					userlists.get(2).headImageUrl, iv_no3_user,
					R.drawable.default_circle_img);

			tv_no1_user.setText(userlists.get(0).nickName);
			tv_no2_user.setText(userlists.get(1).nickName);
			tv_no3_user.setText(userlists.get(2).nickName);

			tv_no1_score.setText(userlists.get(0).getUserScore(type));
			tv_no2_score.setText(userlists.get(1).getUserScore(type));
			tv_no3_score.setText(userlists.get(2).getUserScore(type));
		}

		// These listeners are set whatever the list size, and each one checks the size before it
		// reads its index.
		iv_no1_user.setOnClickListener(new FirstRankClickListener(this, userlists));
		iv_no2_user.setOnClickListener(new SecondRankClickListener(this, userlists));
		iv_no3_user.setOnClickListener(new ThirdRankClickListener(this, userlists));
	}

	/**
	 * 初始化footerview
	 */
	final void initFooterView(View footerView,
			final RankingInfo rankListEntity) {
		// Reads the footView field, not the footerView parameter. The handler passes footView, so
		// both refer to the same view.
		TextView tv_promote = (TextView) footView
				.findViewById(R.id.tv_promote);
		tv_promote.setText(rankListEntity.promoteStr);
	}
}
