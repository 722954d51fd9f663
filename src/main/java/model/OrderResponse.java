package model;

import entity.UserOtherInfo;

/**
 * Server answer: the user's profile after a label was added or removed.
 */
public class OrderResponse {

	public UserOtherInfo response;
}
