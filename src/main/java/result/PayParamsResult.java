package result;

import entity.AccountPurchase;

/**
 * Server answer: the order opened to buy a privilege, with its price and the user's wallet.
 */
public class PayParamsResult {

	public AccountPurchase response;
}
