/*
 * A list view for one emoji package category: it keeps the category number it was built with and,
 * when init runs, passes that number and its own handler to ApiClient to request the category's
 * package list.
 */
package com.hh.loseface.content;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ListView;

import java.util.List;

import entity.EmojiPackageEntity;
import app.net.ApiClient;

/**
 * 表情分类ListView视图
 */
public class EmojiListView extends ListView  {

	boolean hasInit = false;

	List<EmojiPackageEntity> packageEntities;

	Context context;
	
	private int packageType;

	private LayoutInflater layoutInflater;

	public EmojiListView(Context context, int packageType) {
		super(context);
		this.context = context;
		this.packageType = packageType;
		layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public EmojiListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	/**
	 * Built once per instance with a reference to this view, and passed to the request that init
	 * makes.
	 */
	private Handler handler = new EmojiListHandler(this);

	public void init() {
		if (!hasInit) {
			ApiClient.requestPackageList(handler,packageType);
		}
	}
}
