package model;

import entity.XShowTabEntity;

import java.util.List;

/**
 * Server answer: the columns of the show hall.
 */
public class ColumnListResponse {

	public List<XShowTabEntity> response;
}
