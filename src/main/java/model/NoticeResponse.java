package model;

import entity.ThemeClassify;

import java.util.List;

/**
 * Server answer: the theme categories.
 */
public class NoticeResponse {

	public List<ThemeClassify> response;
}
