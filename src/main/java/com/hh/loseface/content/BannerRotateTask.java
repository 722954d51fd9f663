/*
 * Rotates the banner. Each run stores the next entry of adList, slides the current one out with a
 * listener that slides the new one in, and posts itself on the layout again after 3000 ms, so once
 * started it keeps looping.
 */
package com.hh.loseface.content;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.rongc.shzp.R;

class BannerRotateTask implements Runnable {
	/**outer class*/
	final SinglelineBottomView bannerView;

	/**enclosed param*/
	private final int size;

	BannerRotateTask(final SinglelineBottomView bannerView, int size) {
		this.bannerView = bannerView;
		this.size = size;
	}

	@Override
	public void run() {
		// The counter is reset so that it stays bounded. With size 4 it counts up to 400 and then
		// restarts at 1, and the positions run 3, 0, 1, so the cycle continues without a jump.
		if (bannerView.addSelfIndex == 100 * size) {
			bannerView.addSelfIndex = 0;
		}
		bannerView.addSelfIndex++;
		int position = bannerView.addSelfIndex % size;// 取模
		bannerView.banObjectEntity = bannerView.adList.get(position);
		Animation aniTop = AnimationUtils.loadAnimation(bannerView.mContext,
				R.anim.push_top_out);
		aniTop.setAnimationListener(new BannerAnimationListener(this));
		bannerView.ad_singleline_layout.setAnimation(aniTop);
		bannerView.ad_singleline_layout.setVisibility(View.GONE);
		bannerView.ad_singleline_layout.postDelayed(this, 3000);
	}
}
