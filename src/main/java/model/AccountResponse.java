package model;

import entity.RedPacketSummary;

/**
 * Server answer: the red packets with their records.
 */
public class AccountResponse {

	public RedPacketSummary response;
}
