/*
 * Finishes one banner swap: once the slide-out animation that BannerRotateTask attaches has ended,
 * it fills the single-line layout with the entry the task just stored in banObjectEntity, makes
 * the layout visible again and gives it a slide-in animation.
 */
package com.hh.loseface.content;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.rongc.shzp.R;

class BannerAnimationListener implements Animation.AnimationListener {
	/**outer class*/
	final BannerRotateTask bannerRotateTask;

	BannerAnimationListener(BannerRotateTask bannerRotateTask) {
		this.bannerRotateTask = bannerRotateTask;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Text and picture change only here, after the old entry has finished sliding out, so the
		// new content never shows during the slide-out.
		bannerRotateTask.bannerView.tv_ad_content
				.setText(bannerRotateTask.bannerView.banObjectEntity.getName());
		bannerRotateTask.bannerView.imageLoader
				.displayImage(bannerRotateTask.bannerView.banObjectEntity
						.getPicUrl(), bannerRotateTask.bannerView.icon_ad_type,
						bannerRotateTask.bannerView.options);
		bannerRotateTask.bannerView.ad_singleline_layout
				.setVisibility(View.VISIBLE);
		Animation aniBottom = AnimationUtils.loadAnimation(
				bannerRotateTask.bannerView.mContext, R.anim.push_bottom_in);
		bannerRotateTask.bannerView.ad_singleline_layout
				.setAnimation(aniBottom);
	}
}
