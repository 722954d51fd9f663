package model;

import entity.ProductUserInfo;

/**
 * Server answer: a work with its author.
 */
public class WorkDetailResponse {

	public ProductUserInfo response;
}
