package model;

import entity.WalletSummary;

/**
 * Server answer: the wallet with its records.
 */
public class WalletResponse {

	public WalletSummary response;
}
