package model;

import entity.CircleEntity;

import java.util.List;

/**
 * Server answer: the circles of the circle home page.
 */
public class RewardListResponse {

	public List<CircleEntity> response;
}
