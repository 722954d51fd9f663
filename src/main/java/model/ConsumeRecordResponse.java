package model;

import entity.CircleListEntity;

/**
 * Server answer: the circles, found or joined.
 */
public class ConsumeRecordResponse {

	public CircleListEntity response;
}
