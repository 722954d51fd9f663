// Stand-in for the database library's failure, thrown by lib.DbUtils and the download service.
package com.lidroid.xutils.exception;

public class DbException extends Exception {
	public DbException(Throwable cause) {
		super(cause);
	}
}
