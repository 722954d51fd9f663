package model;

import entity.CommodityListEntity;

/**
 * Server answer: the custom-made goods.
 */
public class SketchPhotoResponse {

	public CommodityListEntity response;
}
