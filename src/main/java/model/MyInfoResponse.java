package model;

import entity.CountSummary;

/**
 * Server answer: the user's unread message counts.
 */
public class MyInfoResponse {

	public CountSummary response;
}
