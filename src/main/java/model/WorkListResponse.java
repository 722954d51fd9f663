package model;

import entity.UserEntity;

import java.util.List;

/**
 * Server answer: a list of users: fans, follows, search results, circle members.
 */
public class WorkListResponse {

	public List<UserEntity> response;
}
