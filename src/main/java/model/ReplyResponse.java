package model;

import entity.SignInfo;

/**
 * Server answer: the red packet or sign-in reward received.
 */
public class ReplyResponse {

	public SignInfo response;
}
