/*
 * Shows the user's followed labels as rows of three and a grid of hot labels. init(bt) requests
 * hot labels through ApiClient with a LabelShowHandler, attaches the grid adapter and, for a
 * non-null user, rebuilds the followed-label rows. refreshData clears hasInited so init runs
 * again. initAttentionLabel saves the followed labels to user info, posts a refresh event and then
 * creates one horizontal row per three labels. initLabelList removes followed names from a
 * hot-label list.
 */
package com.hh.loseface.content;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hh.loseface.AppConfig;
import com.hh.loseface.base.BaseView;
import com.rongc.shzp.R;

import entity.LabelSummary;
import entity.UserAccountEntity;
import entity.UserOtherInfo;
import app.event.EventPoster;
import app.net.ApiClient;
import util.AppConstants;
import util.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class LabelShowView extends BaseView{
	/**
	 * Labels per row. The label index below uses a literal 3, so both must change together.
	 */
	private final int fullNum = 3 ;
	List<LabelSummary> originLabelList = new ArrayList<LabelSummary>();
	List<LabelSummary> labelList = new ArrayList<LabelSummary>();
	/**
	 * Receives the hot-label response requested in init.
	 */
	Handler handler = new LabelShowHandler(this);

	boolean hasInited;

	BaseAdapter labelSHowAdapter = new LabelAdapter(this);

	private GridView hot_labelGrid;
	UserAccountEntity userBean;
	LinearLayout user_labelLayout;

	RelativeLayout.LayoutParams imageLayoutParms;

	public LabelShowView(Context context) {
		super(context);
		mLayoutInflater.inflate(R.layout.item_label_show, this, true);
		user_labelLayout = (LinearLayout) findViewById(R.id.user_labelLayout);
		hot_labelGrid = (GridView) findViewById(R.id.hot_labelGrid);
	}

	public LabelShowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mLayoutInflater.inflate(R.layout.item_label_show, this, true);
		user_labelLayout = (LinearLayout) findViewById(R.id.user_labelLayout);
		hot_labelGrid = (GridView) findViewById(R.id.hot_labelGrid);

	}

	public void refreshData(UserAccountEntity bt) {
		hasInited = false;
		init(bt);

	}

	/**
	 * Does nothing while hasInited is true; refreshData is the way to force a rerun.
	 */
	public void init(UserAccountEntity bt) {
		if (!hasInited) {
			this.userBean = bt;
			ApiClient.requestHotLaber(handler);
			hot_labelGrid.setAdapter(labelSHowAdapter);

			if (userBean != null) {
				// 设置自己关注的数据
				initAttentionLabel(userBean, user_labelLayout);
			}
		}

	}

	/**
	 * 将后台返回的用户的关注的id集合，初始化关注的label
	 */
	final void initAttentionLabel(UserAccountEntity bt, LinearLayout labelLayout) {

		// A null label array leaves the layout and the saved user info untouched.
		if (bt.getAttentionLabels() != null) {
			int count;
			boolean fullLine;
			// An empty array is stored as an empty string; otherwise bt.attentionLabel is stored
			// as given.
			if (bt.getAttentionLabels().length == 0) {
				// 如果没有一个了标签，那么保存的东西应该为空
				UserInfoUtil.saveStringUserInfo(
						"attentionLabel", "");

			} else {
				UserInfoUtil.saveStringUserInfo(
						"attentionLabel", bt.attentionLabel);
			}

			// 保存以后就发出一个刷新消息
			EventPoster.postCommonRefresh(AppConstants.UserInfoCode.attenlable);

			labelLayout.removeAllViews();
			int num = bt.getAttentionLabels().length;

			// Row count is num / 3, rounded up. For example, 7 labels give 7 % 3 = 1, so 3 rows
			// with the last holding 1 label; 6 labels give 2 full rows; 0 labels give no rows.
			if (num % fullNum == 0) {
				fullLine = true;
				count = num / fullNum;
			} else {
				fullLine = false;
				count = num / fullNum + 1;
			}

			labelLayout.removeAllViews();
			for (int i = 0; i < count; i++) {

				LinearLayout line_layout = new LinearLayout(mContext);
				// A weight sum of 3 with weight 1 per label keeps each cell a third of the row,
				// even in a short last row.
				line_layout.setWeightSum(fullNum);
				int itemNum;
				if (fullLine) {
					itemNum = fullNum;
				} else {
					if (i != count - 1) {
						itemNum = fullNum;
					} else {
						itemNum = num % fullNum;
					}
				}

				for (int j = 0; j < itemNum; j++) {
					View view = (View) mLayoutInflater.inflate(R.layout.item_label_added, null);
					TextView tv_label = (TextView) view.findViewById(R.id.tv_label);

					// Caps label text width, e.g. (int)(1080 / 3.8) = 284 px on a 1080 px wide
					// screen.
					tv_label.setMaxWidth((int) (AppConfig.mScreenWidth / 3.8));

					ImageView iv_delete = (ImageView) view.findViewById(R.id.iv_delete);

					// Label index is row × 3 + column, so row 1, column 2 shows label 5.
					tv_label.setText(bt.getAttentionLabels()[i * 3 + j]);

					LinearLayout.LayoutParams labelParms = new LinearLayout.LayoutParams(
							0,
							ViewGroup.LayoutParams.WRAP_CONTENT);
					labelParms.weight = 1;
					view.setLayoutParams(labelParms);
					line_layout.addView(view);

					tv_label.setOnClickListener(new LabelTextClickListener(this));
					iv_delete.setOnClickListener(new LabelDeleteClickListener(this, tv_label));
				}

				labelLayout.addView(line_layout);

			}
		}
	}

	class LabelViewHolder {
		TextView tv_hot_label;
		ImageView iv_add_label;
		ImageView iv_hot_label;
	}

	/**
	 * With no followed labels, the same list object is returned, not a copy. Otherwise a copy
	 * drops the first entry matching each followed name; e.g. hot [a, b, c] with followed [b, x]
	 * gives [a, c]. The break after remove keeps the loop from reading shifted indexes.
	 */
	final List<LabelSummary> initLabelList(List<LabelSummary> labList, String[] attentionLabels) {
		List<LabelSummary> labelList = null;
		if (attentionLabels == null || attentionLabels.length == 0) {
			labelList = labList;
		} else {
			labelList = new ArrayList<LabelSummary>();
			labelList.addAll(labList);
			for (String labelName : attentionLabels) {
				int size = labelList.size();
				for (int i = 0; i < size; i++) {
					if (labelList.get(i).labelName.equals(labelName)) {
						labelList.remove(i);
						break;
					}
				}
			}
		}
		return labelList;
	}

	MsgChangedListener msgChangedListener;

	public void setOnMsgChangedListener(MsgChangedListener listener) {
		this.msgChangedListener = listener;

	}

	public interface MsgChangedListener {
		public void msgChanged(UserOtherInfo msgBean);
	}

}
