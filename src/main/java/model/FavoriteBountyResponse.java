package model;

import entity.CollectionEntity;

import java.util.List;

/**
 * Server answer: a list of PS requests with a reward.
 */
public class FavoriteBountyResponse {

	public List<CollectionEntity> response;
}
