package model;

import entity.PaymentOrder;

/**
 * Server answer: the parameters of a payment.
 */
public class PaymentInfoResponse {

	public PaymentOrder response;
}
