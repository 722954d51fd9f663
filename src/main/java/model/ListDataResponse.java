package model;

import entity.EmojiPackageEntity;

import java.util.List;

/**
 * Server answer: the sticker packages that can be downloaded.
 */
public class ListDataResponse {

	public List<EmojiPackageEntity> response;
}
