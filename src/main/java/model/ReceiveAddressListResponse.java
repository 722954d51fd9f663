package model;

import entity.ReceiveAddress;

import java.util.List;

/**
 * Server answer: the user's delivery addresses.
 */
public class ReceiveAddressListResponse {

	public List<ReceiveAddress> response;
}
