// Stand-in for the database library's DbUtils: maps annotated entity classes (db.Table/Column/PrimaryKey) onto Android's SQLite.
package lib;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.lidroid.xutils.exception.DbException;

import db.Column;
import db.PrimaryKey;
import db.Table;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DbUtils {
	public static class DaoConfig {
		final Context context;
		/**
		 * The database file name is fixed here, whereas xUtils's DaoConfig also has a setter for
		 * it and for the upgrade listener.
		 */
		String dbName = "app.db";
		int dbVersion = 1;

		public DaoConfig(Context context) {
			this.context = context.getApplicationContext();
		}

		public void setDbVersion(int dbVersion) {
			this.dbVersion = dbVersion;
		}
	}

	private final SQLiteDatabase db;
	private final Set<Class<?>> created = new HashSet<Class<?>>();
	private boolean allowTransaction;
	private boolean debug;

	private DbUtils(DaoConfig config) {
		db = new SQLiteOpenHelper(config.context, config.dbName, null, config.dbVersion) {
			@Override
			public void onCreate(SQLiteDatabase db) {
			}

			/** A new version starts from an empty database: every table is dropped. */
			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
				Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%' AND name <> 'android_metadata'", null);
				List<String> names = new ArrayList<String>();
				while (c.moveToNext()) {
					names.add(c.getString(0));
				}
				c.close();
				for (String name : names) {
					db.execSQL("DROP TABLE IF EXISTS \"" + name + "\"");
				}
			}
		}.getWritableDatabase();
	}

	/**
	 * Each call opens a new helper on the same file here, unlike xUtils, which keeps one DbUtils
	 * per database name and hands that same instance back on later calls.
	 */
	public static DbUtils create(DaoConfig config) {
		return new DbUtils(config);
	}

	public void configAllowTransaction(boolean allowTransaction) {
		this.allowTransaction = allowTransaction;
	}

	public void configDebug(boolean debug) {
		this.debug = debug;
	}

	/** Inserts the entity, or replaces the row with its primary key. A zero numeric key is assigned by the database. */
	public synchronized void saveOrUpdate(Object entity) throws DbException {
		try {
			table(entity.getClass());
			ContentValues values = new ContentValues();
			Field key = primaryKey(entity.getClass());
			for (Field f : columns(entity.getClass())) {
				Object v = f.get(entity);
				if (f.equals(key) && isAutoKey(f, v)) {
					continue;
				}
				put(values, column(f), v);
			}
			long rowId = db.insertWithOnConflict(tableName(entity.getClass()), null, values, SQLiteDatabase.CONFLICT_REPLACE);
			log("save " + values);
			if (key != null && isAutoKey(key, key.get(entity))) {
				if (key.getType() == int.class || key.getType() == Integer.class) {
					key.set(entity, (int) rowId);
				} else {
					key.set(entity, rowId);
				}
			}
		} catch (Exception e) {
			throw new DbException(e);
		}
	}

	public synchronized void saveOrUpdateAll(List<?> entities) throws DbException {
		if (allowTransaction) {
			db.beginTransaction();
		}
		try {
			for (Object entity : entities) {
				saveOrUpdate(entity);
			}
			if (allowTransaction) {
				db.setTransactionSuccessful();
			}
		} finally {
			if (allowTransaction) {
				db.endTransaction();
			}
		}
	}

	public <T> List<T> findAll(Class<T> type) throws DbException {
		return query(type, null, null);
	}

	/** The rows whose column equals value. */
	public <T> List<T> findAll(Class<T> type, String column, Object value) throws DbException {
		return query(type, "\"" + column + "\" = ?", new String[] { toText(value) });
	}

	public synchronized void deleteAll(Class<?> type) throws DbException {
		table(type);
		db.delete(tableName(type), null, null);
		log("delete all " + tableName(type));
	}

	/** Deletes the rows whose column equals value. */
	public synchronized void delete(Class<?> type, String column, Object value) throws DbException {
		table(type);
		db.delete(tableName(type), "\"" + column + "\" = ?", new String[] { toText(value) });
		log("delete " + tableName(type) + " where " + column + " = " + value);
	}

	private synchronized <T> List<T> query(Class<T> type, String where, String[] args) throws DbException {
		table(type);
		List<T> list = new ArrayList<T>();
		Cursor c = db.query(tableName(type), null, where, args, null, null, null);
		try {
			Constructor<T> make = type.getDeclaredConstructor();
			make.setAccessible(true);
			while (c.moveToNext()) {
				T item = make.newInstance();
				for (Field f : columns(type)) {
					int i = c.getColumnIndex(column(f));
					if (i >= 0 && !c.isNull(i)) {
						f.set(item, read(c, i, f.getType()));
					}
				}
				list.add(item);
			}
		} catch (Exception e) {
			throw new DbException(e);
		} finally {
			c.close();
		}
		log("found " + list.size() + " in " + tableName(type));
		return list;
	}

	private void table(Class<?> type) {
		if (created.contains(type)) {
			return;
		}
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"" + tableName(type) + "\" (");
		Field key = primaryKey(type);
		String sep = "";
		for (Field f : columns(type)) {
			sql.append(sep).append('"').append(column(f)).append("\" ").append(sqlType(f.getType()));
			if (f.equals(key)) {
				sql.append(isNumber(f.getType()) ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
			}
			sep = ", ";
		}
		db.execSQL(sql.append(')').toString());
		log(sql.toString());
		created.add(type);
	}

	private static String tableName(Class<?> type) {
		Table t = type.getAnnotation(Table.class);
		return t != null ? t.name() : type.getName().replace('.', '_');
	}

	private static String column(Field f) {
		Column c = f.getAnnotation(Column.class);
		return c != null ? c.column() : f.getName();
	}

	/** Every instance field of a stored type, the superclasses' included. */
	private static List<Field> columns(Class<?> type) {
		List<Field> fields = new ArrayList<Field>();
		for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				int m = f.getModifiers();
				if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && sqlType(f.getType()) != null && !f.isSynthetic()) {
					f.setAccessible(true);
					fields.add(f);
				}
			}
		}
		return fields;
	}

	/** The field marked @PrimaryKey, else the one named id or _id. */
	private static Field primaryKey(Class<?> type) {
		Field byName = null;
		for (Field f : columns(type)) {
			if (f.isAnnotationPresent(PrimaryKey.class)) {
				return f;
			}
			if (byName == null && ("id".equals(f.getName()) || "_id".equals(f.getName()))) {
				byName = f;
			}
		}
		return byName;
	}

	private static boolean isNumber(Class<?> t) {
		return t == int.class || t == Integer.class || t == long.class || t == Long.class;
	}

	private static boolean isAutoKey(Field key, Object value) {
		return isNumber(key.getType()) && (value == null || ((Number) value).longValue() == 0);
	}

	private static String sqlType(Class<?> t) {
		if (isNumber(t) || t == boolean.class || t == Boolean.class) {
			return "INTEGER";
		}
		if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
			return "REAL";
		}
		return t == String.class || t == File.class ? "TEXT" : null;
	}

	private static void put(ContentValues values, String name, Object v) {
		if (v == null) {
			values.putNull(name);
		} else if (v instanceof Boolean) {
			values.put(name, ((Boolean) v) ? 1 : 0);
		} else if (v instanceof Double || v instanceof Float) {
			values.put(name, ((Number) v).doubleValue());
		} else if (v instanceof Number) {
			values.put(name, ((Number) v).longValue());
		} else {
			values.put(name, toText(v));
		}
	}

	private static String toText(Object v) {
		if (v instanceof Boolean) {
			return ((Boolean) v) ? "1" : "0";
		}
		return v instanceof File ? ((File) v).getPath() : String.valueOf(v);
	}

	private static Object read(Cursor c, int i, Class<?> t) {
		if (t == int.class || t == Integer.class) {
			return c.getInt(i);
		}
		if (t == long.class || t == Long.class) {
			return c.getLong(i);
		}
		if (t == boolean.class || t == Boolean.class) {
			return c.getInt(i) != 0;
		}
		if (t == float.class || t == Float.class) {
			return c.getFloat(i);
		}
		if (t == double.class || t == Double.class) {
			return c.getDouble(i);
		}
		return t == File.class ? new File(c.getString(i)) : c.getString(i);
	}

	private void log(String msg) {
		if (debug) {
			Log.d("DbUtils", msg);
		}
	}
}
