package model;

import entity.RankingInfo;

/**
 * Server answer: a ranking.
 */
public class RankingResponse {

	public RankingInfo response;
}
