package model;

import entity.PurchaseOrder;

import java.util.List;

/**
 * Server answer: one page of the user's orders.
 */
public class MyOrdersResponse {

	public List<PurchaseOrder> response;
}
