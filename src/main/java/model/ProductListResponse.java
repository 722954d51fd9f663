package model;

import entity.HotLabelList;

/**
 * Server answer: the hot labels and the label list.
 */
public class ProductListResponse {

	public HotLabelList response;
}
