/*
 * Keeps chat contacts in one local SQLite table keyed by user name. DbOpenHelper creates the table
 * the first time the database is opened; getUser reads one row back into a User, updateContact
 * writes one row by replace, and saveContactList clears the table and rewrites it inside one
 * transaction. Each call asks the helper for the database, which opens it on first use.
 */
package com.easemob.chatuidemo.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.easemob.chatuidemo.domain.User;

import java.util.List;

/**
 * The chat contacts kept in the app's SQLite database, one row per user name.
 */
public class UserDao {
	private static final String TABLE = "users";
	private static final String COLUMN_NAME_ID = "username";
	private static final String COLUMN_NAME_NICK = "nick";
	private static final String COLUMN_NAME_AVATAR = "avatar";
	private static final String COLUMN_NAME_HEADER = "header";

	private final SQLiteOpenHelper dbHelper;

	public UserDao(Context context) {
		dbHelper = new DbOpenHelper(context);
	}

	private static class DbOpenHelper extends SQLiteOpenHelper {
		DbOpenHelper(Context context) {
			// The helper runs onCreate only when this database file does not exist yet, and it
			// opens it at version 1.
			super(context, "chat_users.db", null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// Because username is the primary key, the table holds at most one row per name, and
			// replace works by that key.
			db.execSQL("CREATE TABLE " + TABLE + " (" + COLUMN_NAME_ID + " TEXT PRIMARY KEY, "
					+ COLUMN_NAME_NICK + " TEXT, " + COLUMN_NAME_AVATAR + " TEXT, "
					+ COLUMN_NAME_HEADER + " TEXT)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	/** The stored user, or null when the name is unknown. */
	public User getUser(String username) {
		// All columns of the row whose username matches; the name is bound as a parameter.
		Cursor cursor = dbHelper.getReadableDatabase().query(TABLE, null, COLUMN_NAME_ID + " = ?",
				new String[] { username }, null, null, null);
		try {
			// An unknown name returns null here, and the finally block still closes the cursor.
			if (!cursor.moveToFirst()) {
				return null;
			}
			// The name comes from the argument; the other fields are read by column name.
			User user = new User(username);
			user.setNick(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_NICK)));
			user.setAvatar(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_AVATAR)));
			user.setHeader(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_HEADER)));
			return user;
		} finally {
			cursor.close();
		}
	}

	/** Stores the user, replacing what was kept under its name. */
	public void updateContact(User user) {
		ContentValues values = new ContentValues();
		values.put(COLUMN_NAME_ID, user.getUsername());
		values.put(COLUMN_NAME_NICK, user.getNick());
		values.put(COLUMN_NAME_AVATAR, user.getAvatar());
		values.put(COLUMN_NAME_HEADER, user.getHeader());
		// Replace removes any row with the same user name before inserting, so saving a name twice
		// leaves one row with the latest values.
		dbHelper.getWritableDatabase().replace(TABLE, null, values);
	}

	/** Replaces the whole contact list with these users. */
	public void saveContactList(List<User> contactList) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// SQLiteOpenHelper hands back the same open database, so the writes made by updateContact
		// join this transaction.
		db.beginTransaction();
		try {
			// Every row is deleted first, so users missing from the list are dropped, and an empty
			// list leaves the table empty.
			db.delete(TABLE, null, null);
			for (User user : contactList) {
				updateContact(user);
			}
			db.setTransactionSuccessful();
		} finally {
			// If a write throws, setTransactionSuccessful is skipped, and ending the transaction
			// rolls back to the old list.
			db.endTransaction();
		}
	}
}
