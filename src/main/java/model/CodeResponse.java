package model;

import entity.Message2;

import java.util.List;

/**
 * Server answer: one page of messages.
 */
public class CodeResponse {

	public List<Message2> response;
}
