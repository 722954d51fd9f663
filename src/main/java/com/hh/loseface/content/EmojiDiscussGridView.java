/*
 * Lazy emoji panel: init() sends the request with EmojiDiscussHandler, which sets hasInited and
 * installs an EmojiDiscussAdapter when the list arrives. Until then the grid has no adapter.
 * Clicks are handled by the grid itself, which reads the emoji back through the adapter.
 */
package com.hh.loseface.content;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import app.net.ApiClient;
import entity.EmojiPackageEntity;
import listener.EmojiSelectDiscussListener;

/**
 * Emoji panel of the comment editor. The emoji list is fetched on the first init(); a tap sends
 * the emoji's id and picture address to the listener.
 */
public class EmojiDiscussGridView extends GridView implements AdapterView.OnItemClickListener {

	private static final int COLUMNS = 5;
	EmojiSelectDiscussListener emojiSelectDiscussListener;
	boolean hasInited;
	private Handler handler = new EmojiDiscussHandler(this);

	public EmojiDiscussGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setNumColumns(COLUMNS);
		setOnItemClickListener(this);
	}

	public void init() {
		// hasInited is set only by the handler on a successful reply, so until one arrives each
		// call sends the request again.
		if (!hasInited) {
			ApiClient.requestDiscussEmojiPackages(handler);
		}
	}

	public boolean isShowing() {
		return getVisibility() == View.VISIBLE;
	}

	public void setEmojiSelectDiscussListener(EmojiSelectDiscussListener listener) {
		emojiSelectDiscussListener = listener;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		EmojiPackageEntity emoji = (EmojiPackageEntity) parent.getItemAtPosition(position);
		if (emojiSelectDiscussListener != null) {
			emojiSelectDiscussListener.onEmojiChoosed(emoji.id, emoji.logo);
		}
	}
}
