package response;

import entity.PrivilegeContentType;

/**
 * Server answer: whether a PS request is one with a reward, and whether the user holds the
 * privilege that helping with it takes.
 */
public class PrivilegeResponse {

	public PrivilegeBean response;

	public static class PrivilegeBean {
		/** "1" for a PS request with a reward. */
		public String isXuanShang;
		/** 1 when the user holds the privilege, 0 when not. */
		public int isPri;
		/** The privilege that is lacking, to offer it to the user. */
		public PrivilegeContentType sysPrivilegeContent;
	}
}
