package model;

import entity.StartEntity;

/**
 * Server answer: the client's start settings.
 */
public class ClientInitResponse {

	public StartEntity response;
}
