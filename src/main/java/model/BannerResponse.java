package model;

import entity.Discussion;

import java.util.List;

/**
 * Server answer: the replies to a comment.
 */
public class BannerResponse {

	public List<Discussion> response;
}
