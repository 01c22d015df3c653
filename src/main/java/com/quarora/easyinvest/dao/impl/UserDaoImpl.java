/*
 * Stores user records (username, password, login time and a lastLogin flag) in a SQLite table
 * through UserDbHelper. Each method opens the database, runs one query or write and closes it on
 * its normal path; failures are printed and turned into null, false or an empty list rather than
 * thrown. saveUser calls findUserByName first to choose between update and insert, and
 * getCurrentUser reads back only rows whose lastLogin flag saveUser set to 1.
 */
package com.quarora.easyinvest.dao.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.quarora.easyinvest.database.UserDbHelper;
import com.quarora.easyinvest.dao.UserDao;
import com.quarora.easyinvest.model.UserInfo2;
import com.quarora.easyinvest.util.Logger;

import java.util.ArrayList;
import java.util.List;

public final class UserDaoImpl implements UserDao {
    private UserDbHelper dbHelper;
    
    public UserDaoImpl(Context context){
        dbHelper = new UserDbHelper(context);
    }
    
    @Override
    public final UserInfo2 getCurrentUser() {
    	int id;
        String username ;
        String pwd;
        Long loginTime;
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
			db = dbHelper.getReadableDatabase();
			if (db.isOpen()) {
				cursor = db.query(UserDbHelper.tableName, null,
						new StringBuilder(UserDbHelper.lastLoginColumn).append(" =?").toString(), new String[] { "1" },
						null, null, UserDbHelper.loginTimeColumn + " DESC");
				if (cursor != null && cursor.moveToNext()) {
					id = cursor.getInt(cursor
							.getColumnIndex("_id"));
					username = cursor.getString(cursor
							.getColumnIndex(UserDbHelper.usernameColumn));
					pwd = cursor.getString(cursor
							.getColumnIndex(UserDbHelper.pwdColumn));
					loginTime = cursor.getLong(cursor
							.getColumnIndex(UserDbHelper.loginTimeColumn));
					UserInfo2 user = new UserInfo2(id, username, pwd,loginTime, true);
					// Closed before returning; the finally block checks isClosed and isOpen, so it
					// does not close them twice.
					cursor.close();
					db.close();
					return user;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
			if (db != null && db.isOpen()) {
				db.close();
			}
			
		}
		
		return null;
    }

    @Override
    public final boolean saveUser(UserInfo2 user) {
    	long id;
    	// A null user returns false at once; otherwise the username lookup decides between
    	// updating the stored row and inserting a new one.
    	if (user != null) {
			UserInfo2 old = findUserByName(user.getUsername());
			if(old != null){
				// 更新保存数据
				if (old != null && user != null) {
					ContentValues values = new ContentValues();
					values.put(UserDbHelper.usernameColumn,
							user.getUsername());
					values.put(UserDbHelper.loginTimeColumn,
							user.getLoginTime());
					values.put(UserDbHelper.pwdColumn, user.getPwd());
					// The remembered flag is stored as lastLogin 1 or 0, and getCurrentUser only
					// ever sees rows with 1.
					if (user.isRemembered()) {
						values.put(UserDbHelper.lastLoginColumn, 1);
					} else {
						values.put(UserDbHelper.lastLoginColumn, 0);
					}
					
					try {
						SQLiteDatabase db = dbHelper.getWritableDatabase();
						if (db.isOpen()) {
							// The row is matched by the stored _id; the count of updated rows is
							// not checked, so this path returns true unless an exception is
							// thrown.
							db.update(
									UserDbHelper.tableName, values,
									"_id=?",
									new String[] { new StringBuilder().append(old.getId()).toString() });
							db.close();
						}
					} catch (Exception e) {
						e.printStackTrace();
						return false;
					}
				} else {
					Logger.logError(getClass().getSimpleName(),
							"oldUser is null! or newUser is null");
				}
				return true;
			}else{
				// 初次保存数据
				id = -1;
				ContentValues values = new ContentValues();
				if (user.isRemembered()) {
					values.put(UserDbHelper.lastLoginColumn, 1);
				} else {
					values.put(UserDbHelper.lastLoginColumn, 0);
				}
				values.put(UserDbHelper.loginTimeColumn,
						user.getLoginTime());
				values.put(UserDbHelper.usernameColumn,
						user.getUsername());
				values.put(UserDbHelper.pwdColumn, user.getPwd());
				try {
					SQLiteDatabase db = dbHelper.getWritableDatabase();
					if (db.isOpen()) {
						// insert returns -1 on failure, so only a positive row id, such as 5 for a
						// new row, counts as saved.
						id = db.insert(
								UserDbHelper.tableName, null,	values);
						
						db.close();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				if(id > 0){
					return true;
				}
			}
		}
    	return false;
    }

    @Override
    public final boolean deleteUser(String username) {

    	try {
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			if (db.isOpen()) {
				// Returns true only if at least one row was removed; a null username is appended
				// as the text "null" and matched literally.
				long id = db.delete(UserDbHelper.tableName,
						"username=?", new String[] { 
		                	new StringBuilder().append(username).toString() });
				db.close();
				if(id > 0){
					return true;
				}else{
					return false;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
    }

    @Override
    public final UserInfo2 findUserByName(String username) {
    	int id;
        String pwd;
        Long loginTime;
        boolean rememberd;
        try {
			SQLiteDatabase db = dbHelper.getReadableDatabase();
			Cursor cursor = null;
			if (db.isOpen()) {
				cursor = db.query(UserDbHelper.tableName,
						null, new StringBuilder().append(UserDbHelper.usernameColumn).append("=?").toString(), 
						new String[] { username }, null, null, null);
			}
			if (cursor != null && cursor.moveToNext()) {
				id = cursor.getInt(cursor
						.getColumnIndex("_id"));
				username = cursor.getString(cursor
						.getColumnIndex(UserDbHelper.usernameColumn));
				pwd = cursor.getString(cursor
						.getColumnIndex(UserDbHelper.pwdColumn));
				loginTime = cursor.getLong(cursor
						.getColumnIndex(UserDbHelper.loginTimeColumn));
				int temp = cursor.getInt(cursor
						.getColumnIndex(UserDbHelper.lastLoginColumn));
				if (temp == 1) {
					rememberd = true;
				} else {
					rememberd = false;
				}
				UserInfo2 user = new UserInfo2(id, username, pwd,loginTime, rememberd);
				cursor.close();
				db.close();
				return user;
			}
			// With no match the cursor and database are closed and null is returned.
			if (cursor != null)
				cursor.close();
			db.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
    }

    @Override
    public final List<UserInfo2> getAllUsers() {
    	int id;
        String username ;
        String pwd;
        Long loginTime;
        boolean rememberd;
        // The list is created up front, so an empty table or a failure returns an empty list,
        // never null.
        List<UserInfo2> users = new ArrayList<UserInfo2>();
        try {
			SQLiteDatabase db = dbHelper.getReadableDatabase();
			if (db.isOpen()) {
				Cursor cursor = db.query(UserDbHelper.tableName, null,
						null, null, null, null,
						UserDbHelper.loginTimeColumn + " DESC");
				// Rows come newest login first because of the DESC order above.
				while (cursor != null && cursor.moveToNext()) {
					id = cursor.getInt(cursor
							.getColumnIndex("_id"));
					username = cursor.getString(cursor
							.getColumnIndex(UserDbHelper.usernameColumn));
					pwd = cursor.getString(cursor
							.getColumnIndex(UserDbHelper.pwdColumn));
					loginTime = cursor.getLong(cursor
							.getColumnIndex(UserDbHelper.loginTimeColumn));
					int temp = cursor.getInt(cursor
							.getColumnIndex(UserDbHelper.lastLoginColumn));
					if (temp == 1) {
						rememberd = true;
					} else {
						rememberd = false;
					}
					UserInfo2 user = new UserInfo2(id, username, pwd,
							loginTime, rememberd);
					users.add(user);
				}
				if (cursor != null)
					cursor.close();
				db.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return users;
    }
}
