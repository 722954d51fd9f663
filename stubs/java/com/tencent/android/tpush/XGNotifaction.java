// Stand-in for the push SDK's notification: its title and text.
package com.tencent.android.tpush;

public class XGNotifaction {
	private final String title;
	private final String content;

	XGNotifaction(String title, String content) {
		this.title = title;
		this.content = content;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}
}
