package model;

import entity.DiscussListResponse;

/**
 * Server answer: the hot and newest comments of a work.
 */
public class CategoryResponse {

	public DiscussListResponse response;
}
