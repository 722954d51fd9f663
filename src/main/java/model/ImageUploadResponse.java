package model;

import entity.UploadProductEntity;

/**
 * Server answer: the uploaded image's url and thumbnail.
 */
public class ImageUploadResponse {

	public UploadProductEntity response;
}
