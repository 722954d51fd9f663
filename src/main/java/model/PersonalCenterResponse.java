package model;

import entity.UserAllInfoEntity;

/**
 * Server answer: a user's profile with their fans and types.
 */
public class PersonalCenterResponse {

	public UserAllInfoEntity response;
}
