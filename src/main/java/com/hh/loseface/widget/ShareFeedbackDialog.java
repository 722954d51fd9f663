package com.hh.loseface.widget;

import android.content.Context;

import com.hh.loseface.base.BaseConfirmDialog;

import util.AppSettings;
import util.StringUtils;

/**
 * After a share, invites the user to give feedback with the text from the client settings: the
 * first button closes, the second opens feedback.
 */
public class ShareFeedbackDialog extends BaseConfirmDialog {

	public ShareFeedbackDialog(Context context) {
		super(context);
		String content = AppSettings.getFeebackContent();
		init("分享成功", StringUtils.isEmpty(content) ? "用得还满意吗？给我们提点建议吧~" : content, "以后再说", "去反馈");
	}
}
