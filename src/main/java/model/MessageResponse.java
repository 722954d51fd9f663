package model;

import java.util.List;

/**
 * Server answer: a list of texts, such as label names.
 */
public class MessageResponse {

	public List<String> response;
}
