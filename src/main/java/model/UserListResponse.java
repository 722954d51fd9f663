package model;

import entity.UserListWrapper;

/**
 * Server answer: the users who praised a work.
 */
public class UserListResponse {

	public UserListWrapper response;
}
