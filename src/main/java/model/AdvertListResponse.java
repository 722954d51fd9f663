package model;

import entity.AdEntity;

import java.util.List;

/**
 * Server answer: the adverts that rotate in one line.
 */
public class AdvertListResponse {

	public List<AdEntity> response;
}
