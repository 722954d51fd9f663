package entity;

import java.io.Serializable;
import java.util.List;

/**
 * The banners of a page, by slot; bottomWord is the scrolling text line.
 */
public class BannerIndexEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<BannerEntity> bannerList;
	private List<BannerEntity> topBanner;
	private List<BannerEntity> oneBanner;
	private List<BannerEntity> twoBanner;
	private List<BannerEntity> threeBanner;
	private List<BannerEntity> bottomWord;

	public List<BannerEntity> getBannerList() {
		return bannerList;
	}

	/**
	 * The first of bannerList, or null when there is none.
	 */
	public BannerEntity getBannerListFirst() {
		return bannerList == null || bannerList.isEmpty() ? null : bannerList.get(0);
	}

	public List<BannerEntity> getTopBanner() {
		return topBanner;
	}

	public List<BannerEntity> getOneBanner() {
		return oneBanner;
	}

	public List<BannerEntity> getTwoBanner() {
		return twoBanner;
	}

	public List<BannerEntity> getThreeBanner() {
		return threeBanner;
	}

	public List<BannerEntity> getBottomWord() {
		return bottomWord;
	}
}
