package model;

import java.util.List;

/**
 * Server answer: a list of texts: label names or uploaded image links.
 */
public class MessageResponse {

	public List<String> response;
}
