package app;

import android.content.Context;

import com.easemob.chatuidemo.domain.User;

import java.util.Map;

/**
 * Holds the application context and the signed-in chat account: its name and password, the
 * user's nickname and the contact list loaded after login.
 */
public class AppContextHolder {

	private static final AppContextHolder instance = new AppContextHolder();

	public static Context applicationContext;
	public static String currentUserNick = "";

	private String userName;
	private String password;
	private Map<String, User> contactList;

	public static AppContextHolder getInstance() {
		return instance;
	}

	public void init(Context context) {
		applicationContext = context.getApplicationContext();
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setContactList(Map<String, User> contactList) {
		this.contactList = contactList;
	}
}
