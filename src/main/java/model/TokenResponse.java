package model;

import entity.Theme;

import java.util.List;

/**
 * Server answer: the themes of one category.
 */
public class TokenResponse {

	public List<Theme> response;
}
