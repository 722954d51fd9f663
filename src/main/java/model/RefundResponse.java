package model;

import entity.TopicEntity;

import java.util.List;

/**
 * Server answer: the topics.
 */
public class RefundResponse {

	public List<TopicEntity> response;
}
