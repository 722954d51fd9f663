/*
 * Resolves chat usernames to User profiles, memoising database rows in a static map, and fills
 * avatar and nickname views from them. Profiles fetched remotely arrive through the shared
 * UserInfoHandler, which calls saveUserInfo to update both map and database.
 */
package com.easemob.chatuidemo.utils;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import app.AppContextHolder;
import app.kefu.res.ResourceIds;
import com.easemob.chatuidemo.db.UserDao;

import com.easemob.chatuidemo.domain.User;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

public class UserInfoCache {
	private static UserDao userDao = new UserDao(AppContextHolder.applicationContext);
	private static Map<String, User> contactList = new HashMap<String, User>();
	
	/**
	 * Handler() binds to the looper of the thread that first loads this class, and remote profile
	 * results are delivered there.
	 */
	static Handler handler = new UserInfoHandler();
	
	public static User getUserInfo(String username) {
		User user = null;
		// Only rows with a non-null nickname are memoised, so users without a nickname are looked
		// up in the database again on each call.
		if (!contactList.containsKey(username)) {
			User u = userDao.getUser(username);
			if (u != null && u.getNick() != null) {
				contactList.put(username, userDao.getUser(username));
			}
		}
		
		user = contactList.get(username);
		// Unknown users get a fresh, uncached User carrying only the username, so callers never
		// receive null.
		if (user == null) {
			user = new User(username);
			user.setUsername(username);			
		}
		
		return user;		
	}

	public static void setUserAvatar(Context context, String username, ImageView imageView) {
		User user = getUserInfo(username);
		if (user != null) {
			Picasso.with(context).load(user.getAvatar()).placeholder(ResourceIds.DrawableIds.default_avatar).into(imageView);	
		} else {
			Picasso.with(context).load(ResourceIds.DrawableIds.default_avatar).into(imageView);
		}	
	}
	
	public static void setUserNick(TextView textView, String username) {
		User user = getUserInfo(username);
		
		if (user != null) {
			// An empty or missing nickname falls back to the raw username.
			if (user.getNick() != null && !"".equals(user.getNick())) {
				textView.setText(user.getNick());			
			} else {
				textView.setText(username);
			}			
		} else {
			textView.setText(username);
		}
		
	}
	
	public static void saveUserInfo(User user) {
		// The new values replace any in-memory entry as well as the database row.
		contactList.put(user.getUsername(), user);
		
		userDao.updateContact(user);
	}
	
	public static String getUserId(String username) {
		// usernames are built as "heh" + userId
		if (username.startsWith("heh")) {
			return username.substring("heh".length());
		} else {
			return username;
		}
	}
}
