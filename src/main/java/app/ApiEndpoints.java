package app;

import app.net.ApiUrls;
import app.net.Const;

/**
 * The user lookup that the chat screens make, named as ApiClient names it.
 */
public final class ApiEndpoints {

	public static final String userId = Const.userId;

	public static String getUser() {
		return ApiUrls.getUser();
	}
}
