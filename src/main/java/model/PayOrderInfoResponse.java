package model;

import entity.PurchaseOrder;

/**
 * Server answer: an order.
 */
public class PayOrderInfoResponse {

	public PurchaseOrder response;
}
