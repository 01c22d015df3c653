/*
 * Looks up region records in the local city database through one shared instance. Each query opens
 * the database, reads the matching rows into CityInfo objects and closes the database again.
 */
package com.quarora.easyinvest.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.quarora.easyinvest.mycount.bean.CityInfo;

import java.util.ArrayList;
import java.util.List;

public final class CityDao {
	private static CityDao instance;

	private RegionDbHelper dbHelper;

	private CityDao() {

	}

	public static CityDao getInstance(Context context) {
		if (instance == null) {
			instance = new CityDao();
		}
		// This runs on every call, so each call replaces the helper with one bound to the latest
		// context.
		instance.dbHelper = new RegionDbHelper(instance, context, "citydatabase.db");
		return instance;
	}

	/**
	 * Returns the rows whose super_code equals the argument, ordered by cant_code. When nothing
	 * matches, the result is an empty list.
	 */
	public List<CityInfo> queryCitiesBySuperCode(String superCode) {

		List<CityInfo> cityList = new ArrayList<CityInfo>();

		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String sql = "select cant_code,cant_name,super_code from pub_cant where super_code = ? order by cant_code";

		Cursor cursor = db.rawQuery(sql, new String[]{superCode});
		while (cursor.moveToNext()) {
			CityInfo cityInfo = new CityInfo();
			cityInfo.cant_code = cursor.getString(0);
			cityInfo.cant_name = cursor.getString(1);
			cityInfo.super_code = cursor.getString(2);
			cityList.add(cityInfo);
		}
		cursor.close();
		db.close();
		return cityList;
	}

	/**
	 * This leaves dbHelper null, so queries fail until getInstance is called again.
	 */
	public void close() {
		dbHelper.close();
		dbHelper = null;
	}
}
