/*
 * Holds the author-list reply on top of BaseResponse: a public list of Author rows, each with
 * profile fields and a numeric userId.
 */
package com.hh.loseface.content;

import com.hh.loseface.base.BaseResponse;

import java.util.List;

public class AuthorListResponse extends BaseResponse {

	private static final long serialVersionUID = 1L;

	public List<Author> response;

	public class Author {

		public String headImageUrl;
		public String sex;
		public int level;
		public String nickName;
		public int userId;
	}

}
