package model;

import entity.Resource;

import java.util.List;

/**
 * Server answer: material resources: search results, a package's resources, the case list.
 */
public class ProductResponse {

	public List<Resource> response;
}
