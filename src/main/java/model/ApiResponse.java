package model;

import entity.ProductDetail;

import java.util.List;

/**
 * Server answer: a list of works.
 */
public class ApiResponse {

	public List<ProductDetail> response;
}
