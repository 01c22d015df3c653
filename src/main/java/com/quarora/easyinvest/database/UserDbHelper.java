/*
 * Opens the easyinvest.db SQLite database at version 1. It creates a user table with username,
 * pwd, login time and last-login columns.
 */
package com.quarora.easyinvest.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UserDbHelper extends SQLiteOpenHelper {

	public final String className = UserDbHelper.class.getName();

	public static String tableName = "user";

	public static String usernameColumn = "username";

	public static String pwdColumn = "pwd";

	public static String loginTimeColumn = "logintime";

	public static String lastLoginColumn = "lastlogin";

	/**
	 * This string is built once at class load from the static names declared above it, so those
	 * fields must stay declared before it.
	 */
	private static final String createTableSql = "CREATE TABLE IF NOT EXISTS "
			+ tableName + " (" + "_id INTEGER PRIMARY KEY," + usernameColumn
			+ " text," + pwdColumn + " text," + loginTimeColumn + "  LONG,"
			+ lastLoginColumn + " INTEGER)";

	public UserDbHelper(Context context) {
		super(context, "easyinvest.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(createTableSql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// An upgrade drops the table and recreates it empty, so all stored rows are lost.
		db.execSQL("DROP TABLE IF EXISTS " + tableName + ";");
		onCreate(db);
	}
}
