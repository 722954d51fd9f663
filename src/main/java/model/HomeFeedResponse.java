package model;

import entity.XShowListEntity;

/**
 * Server answer: the drawing home page.
 */
public class HomeFeedResponse {

	public XShowListEntity response;
}
