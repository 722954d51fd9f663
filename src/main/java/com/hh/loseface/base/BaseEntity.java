package com.hh.loseface.base;

import java.io.Serializable;

/**
 * Base of entities that are stored and passed between screens.
 */
public class BaseEntity implements Serializable {
	private static final long serialVersionUID = 1L;
}
