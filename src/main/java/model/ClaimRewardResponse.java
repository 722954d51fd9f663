package model;

import entity.AccountStats;

/**
 * Server answer: the user's balance.
 */
public class ClaimRewardResponse {

	public AccountStats response;
}
