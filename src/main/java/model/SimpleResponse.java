package model;

import entity.UserTaskEntity;

import java.util.List;

/**
 * Server answer: a list of tasks.
 */
public class SimpleResponse {

	public List<UserTaskEntity> response;
}
