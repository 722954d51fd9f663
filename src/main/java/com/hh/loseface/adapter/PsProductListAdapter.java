/*
 * Binds each work of a PS request into a row: author, text, counts, thumbnail, row actions, an
 * adopt button and the comments loaded so far. Row clicks go to small listener objects that hold
 * this adapter, and server replies come back through a handler bound to it. Comments are kept per
 * work id in a DiscussState. The screen creates a work's state with setHasMoreData, fills its list
 * through getDiscussList and may record the page with setCurrentPage. Each bind redraws the row's
 * comments from that state.
 */
package com.hh.loseface.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hh.loseface.activity.ImagePreviewActivity;
import com.hh.loseface.base.BaseListAdapter;
import com.rongc.shzp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import base.ViewHolder;
import entity.DiscussEntity;
import entity.ProductSummary;
import entity.TopicDetail;
import listener.ReplyListener;
import util.ActivityNavigator;
import util.AvatarLoader;
import util.UserInfoUtil;

/**
 * The works made for one PS request, each with its loaded comments. The screen sets psSrcEntity
 * (the request) and discussListener (opens its comment editor). The owner of a paid request can
 * adopt a work.
 */
public class PsProductListAdapter extends BaseListAdapter<ProductSummary> implements View.OnClickListener {

	/**
	 * The same list as data, kept untyped. The handler and onClick cast its items to
	 * ProductSummary by position.
	 */
	List psProductList;
	public TopicDetail psSrcEntity;
	public ReplyListener discussListener;
	/** Row whose adoption is waiting for the server. */
	int confirmPIndex = -1;
	/**
	 * Receives the adoption and report replies; on an adoption success it marks the work at
	 * confirmPIndex.
	 */
	Handler handler = new PsProductListHandler(this);
	private OnProductDiscussListener onDiscussListener;
	private ReplyListener replyForwarder = new ReplyForwarder(this);
	/** Comments loaded so far, per work id. */
	private Map<String, DiscussState> discussStates = new HashMap<String, DiscussState>();

	public PsProductListAdapter(Context context, List<ProductSummary> psProductList) {
		super(context, R.layout.widget_item_ps_product, psProductList);
		this.psProductList = psProductList;
	}

	@Override
	protected void convert(ViewHolder holder, ProductSummary product) {
		// The position is captured for the listeners that need the row index, such as adoption and
		// the more-comments link.
		int position = holder.getPosition();
		ImageView iv_user = holder.getView(R.id.iv_user);
		AvatarLoader.loadAvatar(product.headImageUrl, iv_user);
		iv_user.setOnClickListener(new UserHomeClickListener(this, product));
		((TextView) holder.getView(R.id.tv_username)).setText(product.nickName);
		((TextView) holder.getView(R.id.tv_time)).setText(product.psTime);
		((TextView) holder.getView(R.id.tv_content)).setText(product.psDescription);
		((TextView) holder.getView(R.id.tv_praise)).setText(String.valueOf(product.praiseCount));
		((TextView) holder.getView(R.id.tv_discuss)).setText(String.valueOf(product.discussCount));
		ImageView iv_image = holder.getView(R.id.iv_image);
		imageLoader.displayImage(product.thumbnail, iv_image, getNormalOption());
		iv_image.setOnClickListener(new BigImageClickListener(this, product));
		holder.getView(R.id.iv_more).setOnClickListener(new MoreMenuClickListener(this, product, position));
		holder.getView(R.id.praise_layout).setOnClickListener(new PraiseClickListener(this, product, position));
		holder.getView(R.id.discuss_layout).setOnClickListener(new ReplyClickListener(this, product));
		// Only the owner of a request with a reward adopts; an adopted work shows 已采纳 instead.
		boolean canAdopt = psSrcEntity != null && psSrcEntity.getPriceCount() > 0
				&& String.valueOf(UserInfoUtil.getUserId()).equals(psSrcEntity.userId) && !product.hasGet();
		// The adopt listener is set even while the button is hidden, so visibility alone decides
		// whether it can be tapped.
		View btn_adopt = holder.getView(R.id.btn_adopt);
		btn_adopt.setVisibility(canAdopt ? View.VISIBLE : View.GONE);
		btn_adopt.setOnClickListener(new ConfirmAdoptClickListener(this, position, product));
		holder.getView(R.id.tv_adopted).setVisibility(product.hasGet() ? View.VISIBLE : View.GONE);
		bindDiscuss(holder, product.productId, position);
	}

	private void bindDiscuss(ViewHolder holder, String productId, int position) {
		LinearLayout discussLayout = holder.getView(R.id.discuss_list_layout);
		// Comment lines are rebuilt on every bind, so clearing first keeps a recycled row from
		// showing another work's comments.
		discussLayout.removeAllViews();
		DiscussState state = discussStates.get(productId);
		if (state != null) {
			for (DiscussEntity discuss : state.list) {
				TextView tv = new TextView(mContext);
				tv.setText(discuss.nickName + "：" + discuss.content);
				tv.setPadding(0, 6, 0, 6);
				tv.setTag(discuss);
				tv.setOnClickListener(this);
				discussLayout.addView(tv);
			}
		}
		View tv_more_discuss = holder.getView(R.id.tv_more_discuss);
		// The link shows only when a state exists and says more pages remain. A work with no state
		// shows neither comments nor the link.
		tv_more_discuss.setVisibility(state != null && state.hasMore ? View.VISIBLE : View.GONE);
		// onClick finds the work through this Integer position; comment lines carry a
		// DiscussEntity tag instead.
		tv_more_discuss.setTag(position);
		tv_more_discuss.setOnClickListener(this);
	}

	/**
	 * A comment line replies to its author; 查看全部评论 reloads the work's comments from the
	 * first page.
	 */
	@Override
	public void onClick(View v) {
		if (v.getTag() instanceof DiscussEntity) {
			DiscussEntity discuss = (DiscussEntity) v.getTag();
			replyForwarder.reply(false, discuss.discussId, discuss.discussUserId, discuss.nickName);
		} else if (onDiscussListener != null) {
			// Any other tag reaching here is the more-comments link's Integer position.
			int position = (Integer) v.getTag();
			String productId = ((ProductSummary) psProductList.get(position)).productId;
			// Dropping the state empties the row until the screen calls setHasMoreData again and
			// refills the list from page one.
			discussStates.remove(productId);
			onDiscussListener.discuss(productId, position);
		}
	}

	final void showBigImage(String url) {
		Intent intent = new Intent(mContext, ImagePreviewActivity.class);
		intent.putExtra("productEntity", url);
		ActivityNavigator.start(mContext, intent);
	}

	public void setOnDiscussListener(OnProductDiscussListener listener) {
		onDiscussListener = listener;
	}

	/**
	 * null until setHasMoreData has been called for the work.
	 */
	public List<DiscussEntity> getDiscussList(String productId) {
		DiscussState state = discussStates.get(productId);
		// The live list is returned, so whatever the screen adds to it appears at the next bind.
		return state == null ? null : state.list;
	}

	public void setHasMoreData(String productId, boolean hasMore) {
		DiscussState state = discussStates.get(productId);
		if (state == null) {
			state = new DiscussState();
			discussStates.put(productId, state);
		}
		state.hasMore = hasMore;
	}

	public void setCurrentPage(String productId, int currentPage) {
		// Requires a state that setHasMoreData has already created for this id.
		discussStates.get(productId).currentPage = currentPage;
	}

	public void addDiscussCount(String productId) {
		// Every work with a matching id gets one more comment. A null id matches none, but the
		// list is still redrawn.
		for (Object item : psProductList) {
			ProductSummary product = (ProductSummary) item;
			if (productId != null && productId.equals(product.productId)) {
				product.discussCount++;
			}
		}
		notifyDataSetChanged();
	}

	public interface OnProductDiscussListener {
		void discuss(String productId, int position);
	}

	/**
	 * Comment paging for one work: the comments loaded so far, whether more pages remain, and the
	 * page last recorded by the screen.
	 */
	private static class DiscussState {
		final List<DiscussEntity> list = new ArrayList<DiscussEntity>();
		boolean hasMore;
		int currentPage;
	}
}
