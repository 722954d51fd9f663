package model;

import entity.TopicPage;

/**
 * Server answer: one page of PS topics.
 */
public class PointsDetailResponse {

	public TopicPage response;
}
