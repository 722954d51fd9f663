package model;

import entity.PageEntity;
import entity.ProductSummary;

/**
 * Server answer: one page of the works made for a PS request.
 */
public class BountyDetailResponse {

	public PageEntity<ProductSummary> response;
}
