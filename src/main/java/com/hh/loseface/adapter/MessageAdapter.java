/*
 * Binds a list of Message2 notifications to rows of the item_message layout, reusing recycled rows
 * through a view holder kept as the row's tag. getView first sets the time, then picks by message
 * type who the row appears to come from, which avatar and product image to load, and whether an
 * action verb, a content line, or both are shown. Each bind also attaches a new
 * MessageAvatarClickListener holding that row's message, which may open the sender's home page.
 */
package com.hh.loseface.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rongc.shzp.R;

import java.util.List;

import entity.Message2;
import util.AvatarLoader;
import util.StringUtils;

public class MessageAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private List<Message2> messageList;
    Context mContext;

    public MessageAdapter(Context context, List<Message2> dataList) {
        this.messageList = dataList;
        this.mContext = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return messageList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Message2 message = messageList.get(i);
        MessageViewHolder viewHolder = null;
        if (view == null) {
            viewHolder = new MessageViewHolder();
            view = layoutInflater.inflate(R.layout.item_message, null);
            viewHolder.iv_user = (ImageView) view.findViewById(R.id.iv_user);
            viewHolder.iv_product = (ImageView) view.findViewById(R.id.iv_product);
            viewHolder.tv_username = (TextView) view.findViewById(R.id.tv_username);
            viewHolder.tv_user_action = (TextView) view.findViewById(R.id.tv_user_action);
            viewHolder.tv_time = (TextView) view.findViewById(R.id.tv_time);
            viewHolder.tv_content = (TextView) view.findViewById(R.id.tv_content);
            view.setTag(viewHolder);
        } else {
            viewHolder = (MessageViewHolder) view.getTag();
        }

        // 设置时间
        if (!StringUtils.isEmpty(message.createdWhen)) {
            viewHolder.tv_time.setText(StringUtils.getDate(message.createdWhen));
        } else {
            viewHolder.tv_time.setText("");
        }

        // Reset before the switch because type 101 hides the product image, and a recycled row
        // would otherwise keep it hidden.
        viewHolder.iv_product.setVisibility(View.VISIBLE);
        switch (message.getMessageType()) {
            // Types 0, 6 and 7 are shown as coming from the app itself: the app name and local
            // icon take the sender's place, the action verb is hidden, and the content line holds
            // a fixed notice.
            case 0:// 系统消息
                viewHolder.tv_user_action.setVisibility(View.GONE);
                viewHolder.tv_content.setVisibility(View.VISIBLE);
                viewHolder.tv_username.setText(R.string.app_name);
                viewHolder.iv_user.setImageResource(R.drawable.icon_loseface);
                AvatarLoader.loadWithDefault(message.productUrl, viewHolder.iv_product);
                viewHolder.tv_content.setText("您的作品发表审核通过");
                break;
            // Types 1, 2, 3 and 5 show the sender's nickname and avatar followed by an action verb
            // (liked, disliked, shared, downloaded), with the content line hidden.
            case 1:// 点赞
                viewHolder.tv_user_action.setVisibility(View.VISIBLE);
                viewHolder.tv_content.setVisibility(View.GONE);
                viewHolder.tv_username.setText(message.nickName);
                viewHolder.tv_user_action.setText("赞了");
                AvatarLoader.loadAvatar(message.headImageUrl, viewHolder.iv_user);
                AvatarLoader.loadWithDefault(message.productUrl, viewHolder.iv_product);
                break;
            case 2:// 踩
                viewHolder.tv_user_action.setVisibility(View.VISIBLE);
                viewHolder.tv_content.setVisibility(View.GONE);
                viewHolder.tv_username.setText(message.nickName);
                viewHolder.tv_user_action.setText("踩了");
                AvatarLoader.loadAvatar(message.headImageUrl, viewHolder.iv_user);
                AvatarLoader.loadWithDefault(message.productUrl, viewHolder.iv_product);
                break;
            case 3:// 分享
                viewHolder.tv_user_action.setVisibility(View.VISIBLE);
                viewHolder.tv_content.setVisibility(View.GONE);
                viewHolder.tv_username.setText(message.nickName);
                AvatarLoader.loadAvatar(message.headImageUrl, viewHolder.iv_user);
                AvatarLoader.loadWithDefault(message.productUrl, viewHolder.iv_product);
                viewHolder.tv_user_action.setText("分享了");
                viewHolder.tv_content.setVisibility(View.GONE);
                break;
            // Type 4 is the only sender type that shows both the action verb and the message's own
            // content, the comment text.
            case 4:// 评论
                viewHolder.tv_user_action.setVisibility(View.VISIBLE);
                viewHolder.tv_content.setVisibility(View.VISIBLE);
                viewHolder.tv_username.setText(message.nickName);
                AvatarLoader.loadAvatar(message.headImageUrl, viewHolder.iv_user);
                AvatarLoader.loadWithDefault(message.productUrl, viewHolder.iv_product);
                viewHolder.tv_user_action.setText("评论了");
                viewHolder.tv_content.setVisibility(View.VISIBLE);
                viewHolder.tv_content.setText(message.content);
                break;
            case 5:// 下载
                viewHolder.tv_user_action.setVisibility(View.VISIBLE);
                viewHolder.tv_content.setVisibility(View.GONE);
                viewHolder.tv_username.setText(message.nickName);
                AvatarLoader.loadAvatar(message.headImageUrl, viewHolder.iv_user);
                AvatarLoader.loadWithDefault(message.productUrl, viewHolder.iv_product);
                viewHolder.tv_user_action.setText("下载了");
                break;
            case 6:// 消息提示
                viewHolder.tv_user_action.setVisibility(View.GONE);
                viewHolder.tv_content.setVisibility(View.VISIBLE);
                viewHolder.tv_username.setText(R.string.app_name);
                viewHolder.iv_user.setImageResource(R.drawable.icon_loseface);
                AvatarLoader.loadWithDefault(message.productUrl, viewHolder.iv_product);
                // Types 6 and 7 put the formatted createdWhen date inside the notice text, in
                // addition to the time field above.
                viewHolder.tv_content.setText("你于" + StringUtils.getDate(message.createdWhen)
                        + "发送的图片被举报，暂时下线，等待审核通知");
                break;
            case 7:// 消息提示
                viewHolder.tv_user_action.setVisibility(View.GONE);
                viewHolder.tv_content.setVisibility(View.VISIBLE);
                viewHolder.tv_username.setText(R.string.app_name);
                viewHolder.iv_user.setImageResource(R.drawable.icon_loseface);
                AvatarLoader.loadWithDefault(message.productUrl, viewHolder.iv_product);
                viewHolder.tv_content.setText("亲，你于" + StringUtils.getDate(message.createdWhen) + "日被举报下线的图片已经重新上线，谢谢支持。");
                break;
            // Type 101 shows productId where the sender name goes and the message content below
            // it. The product image is made INVISIBLE rather than GONE, so it still keeps its
            // space in the row.
            case 101:
                viewHolder.tv_user_action.setVisibility(View.GONE);
                viewHolder.tv_content.setVisibility(View.VISIBLE);
                viewHolder.tv_username.setText(message.productId);
                viewHolder.iv_user.setImageResource(R.drawable.icon_loseface);
                viewHolder.iv_product.setVisibility(View.INVISIBLE);
                viewHolder.tv_content.setText(message.content);
                break;
        }
        // A new listener on each bind ties the click to this row's message; a listener left over
        // from a recycled row would point at the old message.
        viewHolder.iv_user.setOnClickListener(new MessageAvatarClickListener(this, message));
        return view;
    }

    private class MessageViewHolder {
        ImageView iv_user;
        ImageView iv_product;
        TextView tv_username;
        TextView tv_user_action;
        TextView tv_time;
        TextView tv_content;
    }
}
