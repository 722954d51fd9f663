package model;

import entity.UserAccountEntity;

/**
 * Server answer: the account of the user who logged in, registered or was looked up.
 */
public class BaseResponse {

	public UserAccountEntity response;
}
