package com.hh.loseface.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.hh.loseface.adapter.ShareIconListAdapter;

import java.io.File;

import entity.ImageMessage;

/**
 * Share targets laid out in a page. A tap shares the picture and the link of the work set by
 * init, then tells the listener whether the target app could take it.
 */
public class ShareContentView extends GridView implements AdapterView.OnItemClickListener {

	private File shareImage;
	private String shareText;
	private OnShareSuccessListener onShareSuccessListener;

	public ShareContentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setNumColumns(4);
		setAdapter(new ShareIconListAdapter(context));
		setOnItemClickListener(this);
	}

	public void init(File image, ImageMessage imageMessage) {
		shareImage = image;
		shareText = BaseShareDialog.productLink(imageMessage.productId);
	}

	public void setOnShareSuccessListener(OnShareSuccessListener listener) {
		onShareSuccessListener = listener;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		boolean shared = BaseShareDialog.share(getContext(), position, shareText, shareImage);
		if (onShareSuccessListener != null) {
			onShareSuccessListener.shareSuccess(shared);
		}
	}

	public interface OnShareSuccessListener {
		void shareSuccess(boolean shared);
	}
}
