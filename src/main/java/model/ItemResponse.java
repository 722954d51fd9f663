package model;

import entity.TypedItem;

import java.util.List;

/**
 * Server answer: named and typed items: labels found, feedback types.
 */
public class ItemResponse {

	public List<TypedItem> response;
}
