package model;

import entity.CircleEntity;

/**
 * Server answer: one circle.
 */
public class RechargeInfoResponse {

	public CircleEntity response;
}
