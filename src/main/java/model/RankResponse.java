package model;

import entity.DiscussEntity;

import java.util.List;

/**
 * Server answer: one page of comments.
 */
public class RankResponse {

	public List<DiscussEntity> response;
}
