package model;

import entity.AppEntity;

import java.util.List;

/**
 * Server answer: the recommended applications.
 */
public class ImageListResponse {

	public List<AppEntity> response;
}
