package com.hh.loseface.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import base.ViewHolder;

/**
 * Base of the app's list adapters. Built with a row layout and a list, it shows one row per item
 * of data and binds it in convert; built with a context only, the subclass supplies its own rows
 * and count.
 */
public class BaseListAdapter<T> extends BaseAdapter {

	public Context mContext;
	public LayoutInflater mLayoutInflater;
	public ImageLoader imageLoader = ImageLoader.getInstance();
	public List<T> data;
	private final int layoutId;

	public BaseListAdapter(Context context) {
		this(context, 0, new ArrayList<T>());
	}

	public BaseListAdapter(Context context, int layoutId, List<T> data) {
		mContext = context;
		mLayoutInflater = LayoutInflater.from(context);
		this.layoutId = layoutId;
		this.data = data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public T getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = ViewHolder.get(mLayoutInflater, convertView, parent, layoutId, position);
		convert(holder, getItem(position));
		return holder.getConvertView();
	}

	/** Binds item to the row held by holder; adapters built with a row layout override it. */
	protected void convert(ViewHolder holder, T item) {
	}

	public void addAll(List<T> items) {
		data.addAll(items);
		notifyDataSetChanged();
	}

	protected DisplayImageOptions getNormalOption() {
		return ImageOptions.normal(true);
	}

	protected DisplayImageOptions getHorOption() {
		return ImageOptions.hor();
	}

	protected DisplayImageOptions getMiddleOption() {
		return ImageOptions.middle();
	}
}
