package model;

import entity.CategoryNode;

import java.util.List;

/**
 * Server answer: the content types of one drawing category.
 */
public class RewardResponse {

	public List<CategoryNode> response;
}
