package model;

import entity.AuthorEntity;

import java.util.List;

/**
 * Server answer: the authors the user keeps.
 */
public class FavoriteAuthorsResponse {

	public List<AuthorEntity> response;
}
