package model;

import entity.WithdrawInfo;

/**
 * Server answer: the account last used to withdraw.
 */
public class PayOrderDetailResponse {

	public WithdrawInfo response;
}
