package model;

import entity.ProductPage;

/**
 * Server answer: one page of the works made for a PS request, with the request itself (topObj).
 */
public class BountyDetailResponse {

	public ProductPage response;
}
