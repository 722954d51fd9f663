package com.hh.loseface.base;

import java.io.Serializable;

/**
 * Base of the server's response bodies; each subclass declares its own typed "response" field.
 */
public class BaseResponse implements Serializable {
	private static final long serialVersionUID = 1L;
}
