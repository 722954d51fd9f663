package model;

import entity.UserCommentEntity;

import java.util.List;

/**
 * Server answer: one page of a user's comments.
 */
public class UserInfoResponse {

	public List<UserCommentEntity> response;
}
