/*
 * Pages through the source pictures of a PS request by turning each TopicDetail into its URL.
 */
package com.hh.loseface.adapter;

import android.content.Context;

import java.util.List;

import entity.TopicDetail;

/**
 * Source pictures of a PS request, one per page.
 */
public class PsSrcPagerAdapter extends ImagePagerAdapter {

	public PsSrcPagerAdapter(Context context, List<TopicDetail> sources) {
		super(context, urlsOf(sources));
	}

	/**
	 * Static because it runs inside the super call, before the instance exists.
	 */
	private static String[] urlsOf(List<TopicDetail> sources) {
		String[] urls = new String[sources.size()];
		for (int i = 0; i < urls.length; i++) {
			urls[i] = sources.get(i).url;
		}
		return urls;
	}
}
