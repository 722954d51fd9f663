package model;

import entity.BannerIndexEntity;

/**
 * Server answer: the banners of one place in the app.
 */
public class BannerIndexResponse {

	public BannerIndexEntity response;
}
