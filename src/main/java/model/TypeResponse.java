package model;

import entity.Industry;

import java.util.List;

/**
 * Server answer: industries, or the careers of one industry.
 */
public class TypeResponse {

	public List<Industry> response;
}
