package model;

import entity.LabelSummary;

import java.util.List;

/**
 * Server answer: the hot labels with their work counts.
 */
public class TagResponse {

	public List<LabelSummary> response;
}
