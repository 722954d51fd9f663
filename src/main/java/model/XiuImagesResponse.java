package model;

import entity.XShowListEntity;

import java.util.List;

/**
 * Server answer: the works of the show hall.
 */
public class XiuImagesResponse {

	public List<XShowListEntity> response;
}
