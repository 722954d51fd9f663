/*
 * Shows one discussion post with its replies. The post arrives serialized in the intent under
 * "discussEntity". Its id and author id are copied out, and a header view is inflated and filled
 * from it. The first page of replies is then requested through the handler, and ReplyListAdapter
 * draws the rows. The send button posts a reply addressed to the post's author, and the praise
 * icon sends a praise request for the post. setTextStyle formats one reply row with the sender's
 * name coloured red.
 */
package com.hh.loseface.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import entity.Discussion;
import entity.DiscussEntity;
import entity.DiscussSubmitEntity;
import listener.ReplyListener;
import app.net.ApiClient;
import util.StringUtils;
import util.ToastUtils;

import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.lib.loadmore.AutoLoadMoreListView;
import com.rongc.shzp.R;

import java.util.ArrayList;
import java.util.List;

public class DiscussDetailActivity extends BaseActivity implements
		View.OnClickListener {

	private AutoLoadMoreListView detailListView;
	private DiscussSubmitEntity discussSubmitEntity;
	LinearLayout discuss_edit_layout;
	private Button btn_send_discuss;
	private ImageView iv_user;
	private TextView tv_username;
	private TextView tv_content;
	private ImageView iv_discuss_image;
	private ImageView iv_praise;
	TextView tv_praise;
	private TextView tv_time;
	EditText edit_discuss;

	String discussId;

	/**
	 * Every reply sent from this screen is addressed to the post's author, taken from
	 * discussUserId.
	 */
	String receiveUserId;

	List<Discussion> replyslist = new ArrayList<Discussion>();
	DiscussEntity discussEntity;

	/**
	 * The handler, adapter and reply listener are helper classes built with this activity. API
	 * results posted to the handler come back to this screen.
	 */
	Handler handler = new DiscussDetailHandler(this);
	BaseAdapter adapter = new ReplyListAdapter(this);
	ReplyListener discussListener = new DiscussReplyCallback(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_discuss_detail);
		// A 0 title resource leaves the title text unset; only the back button drawable is given.
		initTitleBar(0, R.drawable.back_btn, 0, 0, 0);

		discussEntity = (DiscussEntity) getIntent().getSerializableExtra("discussEntity");

		discussId = discussEntity.discussId;
		receiveUserId = discussEntity.discussUserId;

		detailListView = (AutoLoadMoreListView) findViewById(R.id.comment_detail_listView);
		discuss_edit_layout = (LinearLayout) findViewById(R.id.discuss_layout);
		edit_discuss = (EditText) findViewById(R.id.edit_discuss);
		btn_send_discuss = (Button) findViewById(R.id.btn_send_discuss);

		detailListView.setAdapter(adapter);

		View headview = getLayoutInflater().inflate(
				R.layout.header_discuss_detail, null);
		iv_user = (ImageView) headview.findViewById(R.id.iv_user);
		tv_username = (TextView) headview.findViewById(R.id.tv_username);
		tv_content = (TextView) headview.findViewById(R.id.tv_content);
		iv_discuss_image = (ImageView) headview.findViewById(R.id.iv_discuss_image);
		iv_praise = (ImageView) headview.findViewById(R.id.iv_praise);
		tv_praise = (TextView) headview.findViewById(R.id.tv_praise);
		tv_time = (TextView) headview.findViewById(R.id.tv_time);

		// The post is shown as a list header, so it scrolls together with the replies instead of
		// staying fixed above them.
		detailListView.addHeaderView(headview);

		btn_send_discuss.setOnClickListener(this);
		iv_praise.setOnClickListener(this);
		initDiscuss(discussEntity);
		// Reply paging starts at 1.
		ApiClient.requestAllTwoDiscussList(handler, discussEntity.discussId, 1);
	}

	private void initDiscuss(DiscussEntity discussEntity) {
		if (discussEntity == null) {
			return;
		}
		imageLoader.displayImage(discussEntity.headImageUrl, iv_user, getNormalOption());
		tv_username.setText(discussEntity.nickName);
		tv_praise.setText(discussEntity.praises);
		tv_time.setText(StringUtils.getDate(discussEntity.createdWhen));
		// type 0 shows content as text. Type 1 treats content as an image URL, and type 2 loads
		// the thumbnail field instead. Any other value falls back to text. For example, type 2
		// hides tv_content and shows the thumbnail in iv_discuss_image.
		if (discussEntity.type == 0) {//如果是文字类型的话
			tv_content.setVisibility(View.VISIBLE);
			iv_discuss_image.setVisibility(View.GONE);
			tv_content.setText(discussEntity.content);
		} else if (discussEntity.type == 1) {//如果是图片类型的话
			tv_content.setVisibility(View.GONE);
			iv_discuss_image.setVisibility(View.VISIBLE);
			imageLoader.displayImage(discussEntity.content, iv_discuss_image, getNormalOption());
		} else if (discussEntity.type ==2 ) {
			tv_content.setVisibility(View.GONE);
			iv_discuss_image.setVisibility(View.VISIBLE);
			imageLoader.displayImage(discussEntity.thumbnail, iv_discuss_image, getNormalOption());
		}else {
			tv_content.setVisibility(View.VISIBLE);
			iv_discuss_image.setVisibility(View.GONE);
			tv_content.setText(discussEntity.content);
		}
	}



	@Override
	public void onClick(View v) {
		String contentString;
		switch (v.getId()) {
		case R.id.btn_send_discuss:
			contentString = edit_discuss.getText().toString();
			// Empty input shows a toast and returns early without sending anything.
			if (StringUtils.isEmpty(contentString)) {
				ToastUtils.showShort("还没输入任何评论哦");
				return;
			}
			ApiClient.requestDiscussReply(handler, String.valueOf(discussId), String.valueOf(receiveUserId), contentString);
			// The input is cleared as soon as the request is issued, before any server result is
			// known.
			edit_discuss.setText("");
			edit_discuss.setHint("");
			break;
		case R.id.iv_praise:
			ApiClient.requestDiscussZ(handler, discussEntity.discussId);
			break;
		}
	}

	final void setTextStyle(TextView textview, Discussion discuss) {
		String replayName = discuss.discussNickName;
		String replayToName = discuss.receiveNickName;
		// Example: sender "Ann", target "Bob", content "hi" builds "Ann:回复Bob:hi". The red span
		// covers indices 0 to 3, so only "Ann" is coloured.
		String allString = replayName + ":回复" + replayToName + ":"
				+ discuss.content;

		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
				allString);
		spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), 0,
				replayName.length(), 34);

		textview.setText(spannableStringBuilder);
	}
}
