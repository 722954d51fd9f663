package model;

import entity.CommodityMsgEntity;

/**
 * Server answer: one good of the custom shop.
 */
public class ProductDetailResponse {

	public CommodityMsgEntity response;
}
